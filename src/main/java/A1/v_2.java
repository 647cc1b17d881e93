package A1;

/**
 * Stands for androidsvg's SVG.Box (package-private in the library): a minX, b minY, c width,
 * d height; a() = maxX, b() = maxY.
 */
public final class v_2 {
    public float a;
    public float b;
    public float c;
    public float d;

    public v_2(float minX, float minY, float width, float height) {
        this.a = minX;
        this.b = minY;
        this.c = width;
        this.d = height;
    }

    public v_2(v_2 box) {
        this(box.a, box.b, box.c, box.d);
    }

    public final float a() {
        return this.a + this.c;
    }

    public final float b() {
        return this.b + this.d;
    }
}
