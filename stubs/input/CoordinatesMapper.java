/** Stand-in: Compose foundation's text-input coordinates mapper (.aar only) under the same-package name the code uses: maps positions of the text field node to the screen. */
package input;

public final class CoordinatesMapper {
    public final TextInputNode node;

    public CoordinatesMapper(TextInputNode node) {
        this.node = node;
    }
}
