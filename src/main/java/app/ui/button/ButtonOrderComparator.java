package app.ui.button;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

/**
 * Orders buttons by checked state, then by pressed state, then by position in the toggle group. Because false
 * sorts before true, pressed buttons come after unpressed ones.
 */
public final class ButtonOrderComparator implements Comparator {
    public final MaterialButtonToggleGroup toggleGroup;

    public ButtonOrderComparator(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.toggleGroup = materialButtonToggleGroup;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        MaterialButton materialButton = (MaterialButton) obj;
        MaterialButton materialButton2 = (MaterialButton) obj2;
        int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
        if (compareTo == 0) {
            compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
            if (compareTo == 0) {
                ViewGroup group = this.toggleGroup;
                // A button that is not a child of the group has index -1 and sorts first on this
                // tie-break.
                compareTo = Integer.valueOf(group.indexOfChild(materialButton)).compareTo(Integer.valueOf(group.indexOfChild(materialButton2)));
            }
        }
        return compareTo;
    }
}
