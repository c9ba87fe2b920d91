/** Stand-in: emoji2 EmojiCompatInitializer.BackgroundDefaultLoader (.aar only) under its renamed name; target = the context it loads for. */
package startup;

import android.content.Context;

public final class BackgroundLoader {
    public final Context target;

    public BackgroundLoader(Context context) {
        this.target = context.getApplicationContext();
    }
}
