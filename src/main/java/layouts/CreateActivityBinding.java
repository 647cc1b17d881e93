/*
 * Holds the views of a form screen as public final fields: a FrameLayout root, four text-input
 * layouts for title, start, end and location, a status RadioGroup, a save Button and a nested
 * ProgressBarBinding. The constructor only stores each argument. Callers must find every view
 * themselves, and nothing here inflates a layout or checks for null.
 */
package layouts;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;

import widgets.ProgressBarBinding;

/**
 * View binding of the create/edit activity form (layout 2131427394): end (2131231061), note
 * (2131231323), the participants button (2131231357), the loading overlay (2131231380), start
 * (2131231471), the status radio group (2131231480) and the title (2131231535).
 */
public final class CreateActivityBinding {
    public final FrameLayout root;
    public final TextInputLayout endTimeLayout;
    public final TextInputLayout locationLayout;
    public final Button saveButton;
    /**
     * This field is a nested binding object, not a view, so it is not one of root's views held
     * directly.
     */
    public final ProgressBarBinding loadingBinding;
    public final TextInputLayout startTimeLayout;
    public final RadioGroup radioGroup;
    public final TextInputLayout titleLayout;

    /**
     * Arguments are assigned in parameter order. Swapping two TextInputLayout arguments still
     * compiles because they share a type, so callers must keep this order.
     */
    public CreateActivityBinding(FrameLayout root, TextInputLayout endTimeLayout, TextInputLayout locationLayout, Button saveButton,
                                 ProgressBarBinding loadingBinding, TextInputLayout startTimeLayout, RadioGroup radioGroup,
                                 TextInputLayout titleLayout) {
        this.root = root;
        this.endTimeLayout = endTimeLayout;
        this.locationLayout = locationLayout;
        this.saveButton = saveButton;
        this.loadingBinding = loadingBinding;
        this.startTimeLayout = startTimeLayout;
        this.radioGroup = radioGroup;
        this.titleLayout = titleLayout;
    }
}
