/** Stand-in: R8-merged holder of Compose IntOffsetKt and app helpers under its renamed name; f = IntOffset(x, y) packed (x high, y low). */
package y2;

public final class d_2 {
    private d_2() {
    }

    /** IntOffset(x, y) */
    public static long f(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
