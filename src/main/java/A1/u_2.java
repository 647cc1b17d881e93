package A1;

import com.caverock.androidsvg.PreserveAspectRatio;

/**
 * Stands for androidsvg's PreserveAspectRatio; real is the library's own value.
 */
public final class u_2 {
    public final PreserveAspectRatio real;

    public u_2(PreserveAspectRatio real) {
        this.real = real;
    }
}
