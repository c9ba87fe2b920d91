/** Stand-in: androidx.compose.ui.semantics.SemanticsPropertyKey (.aar only) under its renamed name: a named key, compared by identity. */
package semantics;

public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
