/** Stand-in: androidx.emoji2.text.EmojiCompat (.aar only), its loader types only: a MetadataRepoLoader loads the metadata and tells its MetadataRepoLoaderCallback the MetadataRepo or the failure. */
package androidx.emoji2.text;

public final class EmojiCompat {
    private EmojiCompat() {
    }

    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback loaderCallback);
    }

    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onLoaded(MetadataRepo metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }
}
