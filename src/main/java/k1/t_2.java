package k1;

/**
 * Stands for Coil's SvgDecoder (coil.decode, coil-svg) as its decode block reads it: a = the image
 * source, b = the request options, c = useViewBoundsAsIntrinsicSize (source and options are private
 * in the library).
 */
public final class t_2 {
    public final o_2 a;
    public final t1.m_2 b;
    public final boolean c;

    public t_2(coil.decode.ImageSource source, coil.request.Options options, boolean useViewBoundsAsIntrinsicSize) {
        this.a = new o_2(source);
        this.b = new t1.m_2(options);
        this.c = useViewBoundsAsIntrinsicSize;
    }
}
