/** Stand-in: androidx.compose.runtime.saveable.SaverScope (type only). */
package androidx.compose.runtime.saveable;

/**
 * Lacks Compose's canBeSaved.
 */
public interface SaverScope {
}
