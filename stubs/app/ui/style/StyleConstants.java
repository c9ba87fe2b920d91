/** Stand-in: the unidentified holder whose static read (class initialisation only) Compose ui-text's TextRange code keeps under this renamed name; the value is never used. */
package app.ui.style;

public final class StyleConstants {
    public static final int value = 0;

    private StyleConstants() {
    }
}
