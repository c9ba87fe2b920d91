/** Stand-in: androidx.compose.runtime.saveable.Saver (.aar only) under its renamed name; f = save(scope, value), restore = restore(saved). */
package Q;

public interface n_2 {
    Object f(b_2 scope, Object value);

    Object restore(Object saved);
}
