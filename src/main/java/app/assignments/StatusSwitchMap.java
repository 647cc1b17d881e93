/*
 * Builds a table indexed by AssignmentStatus position that assigns 1, 2 and 3 to positions 0, 1
 * and 2.
 */
package app.assignments;

import elnolix.model.AssignmentStatus;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$elnolix$model$AssignmentStatus;

    static {
        // The table is sized from values(), so any position past the third stays 0.
        int[] iArr = new int[AssignmentStatus.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$elnolix$model$AssignmentStatus = iArr;
    }
}
