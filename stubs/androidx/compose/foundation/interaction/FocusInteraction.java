/** Stand-in: androidx.compose.foundation.interaction.FocusInteraction (.aar only): Focus, and Unfocus of a focus. */
package androidx.compose.foundation.interaction;

public interface FocusInteraction extends Interaction {
    final class Focus implements FocusInteraction {
    }

    final class Unfocus implements FocusInteraction {
        public final Focus focus;

        public Unfocus(Focus focus) {
            this.focus = focus;
        }
    }
}
