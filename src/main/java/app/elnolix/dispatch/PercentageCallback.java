package app.elnolix.dispatch;

/**
 * Where a percentage chosen in the absence entry dialog goes (also named dispatch.AbsenceEntryTarget
 * by the dialog: one class): the register screen (fragment), the entry the choice is for, and the
 * entry's row position, which is refreshed afterwards. kind tells which dialog built it (4: the
 * absence entry dialog).
 */
public final class PercentageCallback {
    public final int position;
    public final int kind;
    public final Object fragment;
    public final Object entry;

    public PercentageCallback(int position, int kind, Object fragment, Object entry) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
        this.entry = entry;
    }
}
