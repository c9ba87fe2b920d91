/** Stand-in: androidx.emoji2.text.EmojiCompatInitializer (.aar only), its BackgroundDefaultLoader only: context = the context it loads for. */
package androidx.emoji2.text;

import android.content.Context;

public final class EmojiCompatInitializer {
    private EmojiCompatInitializer() {
    }

    /**
     * Has no load method, unlike the library's loader.
     */
    public static final class BackgroundDefaultLoader {
        public final Context context;

        public BackgroundDefaultLoader(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
