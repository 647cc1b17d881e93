package t1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import coil.request.Options;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Stands for Coil's request Options (coil.request) under its R8 field names, read from the real
 * options: a context, b config, c colorSpace, d size, e scale, f allowInexactSize, g allowRgb565,
 * h premultipliedAlpha, l parameters (l.p its entries by key).
 */
public final class m_2 {
    public final Options options;
    public final Context a;
    public final Bitmap.Config b;
    public final ColorSpace c;
    public final u1.h_2 d;
    public final u1.g_2 e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final Parameters l;

    public m_2(Options options) {
        this.options = options;
        this.a = options.getContext();
        this.b = options.getConfig();
        this.c = options.getColorSpace();
        this.d = new u1.h_2(options.getSize());
        this.e = u1.g_2.valueOf(options.getScale().name());
        this.f = options.getAllowInexactSize();
        this.g = options.getAllowRgb565();
        this.h = options.getPremultipliedAlpha();
        this.l = new Parameters(options.getParameters());
    }

    /** Coil's request Parameters: p = its entries by key. */
    public static final class Parameters {
        public final Map<String, Object> p = new LinkedHashMap<>();

        Parameters(coil.request.Parameters parameters) {
            for (Pair<? extends String, ? extends coil.request.Parameters.Entry> entry : parameters) {
                this.p.put(entry.getFirst(), entry.getSecond());
            }
        }
    }
}
