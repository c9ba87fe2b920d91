/** Stand-in: the unidentified Compose UI holder whose static read (class initialisation only) the code keeps; the value is never used. */
package ui;

public final class UiDefaults {
    public static final float dimension = 0f;

    private UiDefaults() {
    }
}
