/** Stand-in: Compose foundation's text-input coordinates mapper (.aar only), in the package the code reaches it in: maps positions of the text field node to the screen. */
package input;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

public final class CoordinatesMapper {
    public final TextFieldDecoratorModifierNode node;

    public CoordinatesMapper(TextFieldDecoratorModifierNode node) {
        this.node = node;
    }
}
