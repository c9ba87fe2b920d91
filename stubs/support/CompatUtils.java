/** Stand-in: helpers of three libraries in one class (.aar only): fail = throw IllegalStateException (the collection/compose error helper), beginSection = androidx.tracing Trace.beginSection (hands on to android.os.Trace), mapFile = androidx.core TypefaceCompatUtil.mmap (the content Uri's file mapped read-only, or null when it can't be opened). */
package support;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Trace;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class CompatUtils {
    private CompatUtils() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    /**
     * Unlike TypefaceCompatUtil.mmap, this takes no CancellationSignal, so the open can't be
     * cancelled.
     */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = input.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
