package ui.shape;

import android.graphics.Matrix;

/**
 * Base for AngleSegment; it keeps no fields, so subclasses hold all state.
 */
public abstract class BaseSegment {
    // Matrices are allocated here but not kept.
    static {
        new Matrix();
    }

    public BaseSegment() {
        new Matrix();
    }
}
