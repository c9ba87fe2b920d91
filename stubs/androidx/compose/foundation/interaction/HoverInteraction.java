/** Stand-in: androidx.compose.foundation.interaction.HoverInteraction (.aar only): Enter, and Exit of an enter. */
package androidx.compose.foundation.interaction;

public interface HoverInteraction extends Interaction {
    final class Enter implements HoverInteraction {
    }

    final class Exit implements HoverInteraction {
        public final Enter enter;

        public Exit(Enter enter) {
            this.enter = enter;
        }
    }
}
