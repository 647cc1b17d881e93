package bindings;

import android.view.View;

/**
 * View binding of dialog_register_absence_entry: the student's name, the list of activity rows and
 * the two buttons (all present, all absent).
 */
public final class EntryDialogBinding {
    public final View root;
    public final Object titleText;
    public final Object listLayout;
    public final Object firstButton;
    public final Object secondButton;

    public EntryDialogBinding(View root, Object titleText, Object listLayout, Object firstButton, Object secondButton) {
        this.root = root;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
