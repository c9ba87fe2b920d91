package support;

/**
 * Stand-in: the emoji2 metadata loader callback (EmojiCompat.MetadataRepoLoaderCallback, .aar only)
 * that listeners extend: onLoaded, and fail = onFailed.
 */
public abstract class Compat {
    /** Called with the loaded metadata repository (an androidx.emoji2.text.MetadataRepo). */
    public abstract void onLoaded(Object metadataRepo);

    /** Called when loading failed. */
    public abstract void fail(Throwable error);
}
