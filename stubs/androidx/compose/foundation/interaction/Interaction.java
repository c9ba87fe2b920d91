/** Stand-in: androidx.compose.foundation.interaction.Interaction (.aar only; type only). */
package androidx.compose.foundation.interaction;

public interface Interaction {
}
