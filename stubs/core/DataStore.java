package core;

import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in: adapter for androidx.datastore.preferences.core.PreferenceDataStore under its renamed
 * name (an R8-merged class; kind 25, the only one the callers make, is PreferenceDataStore); hands
 * on to the real class.
 */
public final class DataStore implements androidx.datastore.core.DataStore<Preferences> {
    private final PreferenceDataStore store;

    public DataStore(int kind, androidx.datastore.core.DataStore<Preferences> delegate) {
        this.store = new PreferenceDataStore(delegate);
    }

    @Override
    public Flow<Preferences> getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> continuation) {
        return store.updateData(transform, continuation);
    }
}
