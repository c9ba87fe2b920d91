/*
 * Keeps a bounded map of bitmaps keyed by strings, evicting the eldest entry whenever an insertion
 * pushes the size past 24. Every lookup or removal checks the key and value types first, so an
 * argument of the wrong type returns false, null or the given default instead of reaching the map.
 */
package app.notification.control;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapCache extends LinkedHashMap {
    // Evicts the eldest entry once more than 24 bitmaps are cached.
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // LinkedHashMap calls this after each insertion; when the cache is built with accessOrder
        // true, the eldest entry is the least recently accessed one, otherwise the first inserted.
        return size() > 24;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key instanceof String) {
            return super.containsKey((String) key);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value instanceof Bitmap) {
            return super.containsValue((Bitmap) value);
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        if (key instanceof String) {
            return (Bitmap) super.get((String) key);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (key instanceof String) {
            return (Bitmap) super.getOrDefault((String) key, (Bitmap) defaultValue);
        }
        // A non-string key returns the caller's default rather than null.
        return defaultValue;
    }

    @Override
    public final Object remove(Object key) {
        if (key instanceof String) {
            return (Bitmap) super.remove((String) key);
        }
        return null;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if ((key instanceof String) && (value instanceof Bitmap)) {
            return super.remove((String) key, (Bitmap) value);
        }
        return false;
    }

    public BitmapCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
