/** Stand-in: androidx.compose.runtime.saveable.SaveableStateRegistry (.aar only) under its renamed name (cast only). */
package locals;

public interface SessionStore {
}
