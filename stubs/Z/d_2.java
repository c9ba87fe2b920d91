/** Stand-in: androidx.compose.ui.geometry.Rect under its renamed name; a, b_3, c, d = left, top, right, bottom; h = translate by a packed Offset (x and y as float bits, x high). */
package Z;

public final class d_2 {
    public final float a;
    public final float b_3;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b_3 = top;
        this.c = right;
        this.d = bottom;
    }

    /** translate(offset) */
    public final d_2 h(long offset) {
        float x = c_2.d(offset);
        float y = c_2.e(offset);
        return new d_2(a + x, b_3 + y, c + x, d + y);
    }
}
