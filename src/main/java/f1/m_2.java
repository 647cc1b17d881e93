package f1;

/**
 * The app's R8-merged three-part binding (kind 5: app_bar_main — q the AppBarLayout, r the
 * content_main binding, s the Toolbar).
 */
public final class m_2 {
    public final Object q;
    public final Object r;
    public final Object s;
    public final int kind;

    public m_2(Object q, Object r, Object s, int kind) {
        this.q = q;
        this.r = r;
        this.s = s;
        this.kind = kind;
    }
}
