package d6;

/** Stands for kotlin.math.MathKt (kotlin-stdlib): y = roundToInt(Double). */
public final class k_2 {
    private k_2() {
    }

    public static int y(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
