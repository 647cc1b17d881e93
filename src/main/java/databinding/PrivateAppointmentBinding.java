/*
 * Holds the views of the private appointment form so callers reach the title, start time, end time
 * and note input layouts without repeated lookups; the constructor only stores the five references
 * it is given.
 */
package databinding;

import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;

/** View binding of the private appointment form (layout private_appointment). */
public final class PrivateAppointmentBinding {
    public final ScrollView root;
    public final TextInputLayout noteLayout;
    public final TextInputLayout endTimeLayout;
    public final TextInputLayout startTimeLayout;
    public final TextInputLayout titleLayout;

    /**
     * No null checks are made here, so whatever builds this binding must have found every view
     * first.
     */
    public PrivateAppointmentBinding(ScrollView root, TextInputLayout noteLayout, TextInputLayout endTimeLayout,
                                     TextInputLayout startTimeLayout, TextInputLayout titleLayout) {
        this.root = root;
        this.noteLayout = noteLayout;
        this.endTimeLayout = endTimeLayout;
        this.startTimeLayout = startTimeLayout;
        this.titleLayout = titleLayout;
    }
}
