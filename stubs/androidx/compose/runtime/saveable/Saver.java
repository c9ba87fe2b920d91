/** Stand-in: androidx.compose.runtime.saveable.Saver: save(scope, value) and restore(saved). */
package androidx.compose.runtime.saveable;

public interface Saver {
    Object save(SaverScope scope, Object value);

    Object restore(Object saved);
}
