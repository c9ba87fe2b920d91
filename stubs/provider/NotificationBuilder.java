package provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * Adapter: androidx.lifecycle.ViewModelProvider under a renamed name (it has nothing to do with
 * notifications); hands on to the real ViewModelProvider of lifecycle-viewmodel-desktop.
 */
public final class NotificationBuilder {
    private final ViewModelProvider provider;

    public NotificationBuilder(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = ViewModelProvider.create(store, factory, extras);
    }

    public <T extends ViewModel> T get(KClass<T> modelClass, String key) {
        return provider.get(key, modelClass);
    }
}
