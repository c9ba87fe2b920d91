/** Stand-in: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode (type only). */
package androidx.compose.foundation.text.input.internal;

public interface TextFieldDecoratorModifierNode {
}
