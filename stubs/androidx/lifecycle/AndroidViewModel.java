package androidx.lifecycle;

import android.app.Application;

/**
 * Stand-in: androidx.lifecycle.AndroidViewModel (lifecycle-viewmodel for Android, .aar only): a
 * real ViewModel (lifecycle-viewmodel-desktop) that holds the Application.
 */
public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
