/** Stand-in: androidx.compose.ui.unit.IntOffset (boxed) under its renamed name; a = the packed value (x high, y low). */
package K0;

public final class h_2 {
    public final long a;

    public h_2(long packed) {
        this.a = packed;
    }
}
