/** Stand-in: androidx.compose.ui.semantics.SemanticsPropertyKey: a named key, compared by identity. */
package androidx.compose.ui.semantics;

public final class SemanticsPropertyKey {
    private final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
