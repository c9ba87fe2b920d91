package compat;

/**
 * Stand-in: androidx.core.view.WindowInsetsControllerCompat.Impl (.aar only), the R8-merged
 * abstract base of the bar controllers: light (dark-icon) status and navigation bars.
 */
public abstract class CompatBase {
    public abstract void setLightStatusBars(boolean isLight);

    public abstract void setLightNavigationBars(boolean isLight);

    /** R8-merged emoji2 MetadataRepoLoaderCallback.onLoaded (a bar controller ignores it; emoji.LoaderCallback overrides it). */
    public void onLoaded(Object metadataRepo) {
    }

    /** R8-merged emoji2 MetadataRepoLoaderCallback.onFailed (a bar controller ignores it; emoji.LoaderCallback overrides it). */
    public void onFailed(Throwable error) {
    }
}
