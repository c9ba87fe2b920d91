package app.notification.control;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keys are String names and values are Bitmaps. The capacity bound only holds when built through
 * the constructor; with accessOrder true, reads refresh an entry's place in the eviction order.
 */
public final class BitmapCache extends LinkedHashMap {
    // Evicts the eldest entry once more than 24 bitmaps are cached.
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Runs after each insert, so the map never keeps more than 24 entries; the 25th put drops
        // the eldest.
        return size() > 24;
    }

    /**
     * Non-String keys return false without consulting the map, so lookups by other types never
     * match.
     */
    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return super.containsKey((String) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof Bitmap) {
            return super.containsValue((Bitmap) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return (Bitmap) super.get((String) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj instanceof String) {
            return (Bitmap) super.getOrDefault((String) obj, (Bitmap) obj2);
        }
        // A non-String key yields the caller's default unchanged, even if it is not a Bitmap.
        return obj2;
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return (Bitmap) super.remove((String) obj);
        }
        return null;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if ((obj instanceof String) && (obj2 instanceof Bitmap)) {
            return super.remove((String) obj, (Bitmap) obj2);
        }
        return false;
    }

    public BitmapCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
