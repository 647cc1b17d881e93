package widgets;

/**
 * View binding of a switch row: the switch and its label. kind tells which screen built it.
 */
public final class SwitchRowBinding {
    public final int kind;
    public final Object switchMaterial;
    public final Object switchLabel;

    public SwitchRowBinding(Object switchMaterial, int kind, Object switchLabel) {
        this.kind = kind;
        this.switchMaterial = switchMaterial;
        this.switchLabel = switchLabel;
    }
}
