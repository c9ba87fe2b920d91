/** Stand-in: androidx.core.graphics.TypefaceCompatBaseImpl (.aar only), the type of TypefaceCompat.impl: createFromFontInfo builds a Typeface from the first font's file (null when it can't be opened). */
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import androidx.core.provider.FontsContractCompat;

public class TypefaceCompatBaseImpl {
    public Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts) {
        if (fonts.length == 0) {
            return null;
        }
        // Takes the first font, while androidx picks the closest style match.
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            return new Typeface.Builder(descriptor.getFileDescriptor()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
