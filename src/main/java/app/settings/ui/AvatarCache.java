package app.settings.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.notification.control.BitmapCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.sync.Mutex;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sender avatars for message notifications: a memory LRU, then the image files under imagesDir
 * with the URL each was fetched from under urlsDir (same file name: the key), then the network.
 * pending holds one lock per key while a load runs (ImageFetchJob).
 */
public final class AvatarCache {
    public final int kind;
    public OkHttpClient client;
    public File imagesDir;
    public File urlsDir;
    public ConcurrentHashMap<String, Mutex> pending;
    public BitmapCache memoryCache;

    public AvatarCache(int kind) {
        this.kind = kind;
    }

    /** The avatar at url, stored under key; null when it cannot be fetched or decoded. Blocking. */
    public Bitmap download(HttpUrl url, String key) throws IOException {
        // The memory cache is locked only around each access; the file and network steps below run
        // outside the lock.
        synchronized (memoryCache) {
            Bitmap cached = (Bitmap) memoryCache.get(key);
            if (cached != null) {
                return cached;
            }
        }
        File image = new File(imagesDir, key);
        File record = new File(urlsDir, key);
        Bitmap bitmap = null;
        // The stored files are used only when the recorded URL equals url exactly; a changed
        // avatar URL under the same key forces a new fetch.
        if (image.isFile() && record.isFile()
                && url.toString().equals(new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8))) {
            bitmap = BitmapFactory.decodeFile(image.getPath());
        }
        if (bitmap == null) {
            Request request = new Request.Builder().url(url).header("Accept", "image/*").build();
            byte[] bytes;
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return null;
                }
                bytes = body.bytes();
            }
            // Bytes that do not decode as an image are neither cached nor written.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                return null;
            }
            imagesDir.mkdirs();
            urlsDir.mkdirs();
            // The image is written before its URL record, so when a write fails the record cannot
            // name the new URL for a file that was not written.
            write(image, bytes);
            write(record, url.toString().getBytes(StandardCharsets.UTF_8));
        }
        synchronized (memoryCache) {
            memoryCache.put(key, bitmap);
        }
        return bitmap;
    }

    private static void write(File file, byte[] bytes) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
