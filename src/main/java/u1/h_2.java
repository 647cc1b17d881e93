package u1;

import coil.size.Dimension;
import coil.size.Size;

/**
 * Stands for Coil's Size (coil.size): a width, b height, c = ORIGINAL; equal when the real sizes
 * are equal.
 */
public final class h_2 {
    public static final h_2 c = new h_2(Size.ORIGINAL);

    public final Size size;
    public final Dimension a;
    public final Dimension b;

    public h_2(Size size) {
        this.size = size;
        this.a = size.getWidth();
        this.b = size.getHeight();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && this.size.equals(((h_2) other).size);
    }

    @Override
    public int hashCode() {
        return this.size.hashCode();
    }
}
