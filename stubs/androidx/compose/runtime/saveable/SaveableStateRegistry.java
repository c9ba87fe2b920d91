/** Stand-in: androidx.compose.runtime.saveable.SaveableStateRegistry (cast only). */
package androidx.compose.runtime.saveable;

public interface SaveableStateRegistry {
}
