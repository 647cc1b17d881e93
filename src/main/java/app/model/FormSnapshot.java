/*
 * Copies the code and label into a new FormState each time toFormState is called.
 */
package app.model;

import app.state.FormState;

public final class FormSnapshot {
    public int code;
    public String label;

    public FormState toFormState() {
        final FormState form = new FormState();
        form.code = code;
        form.label = label;
        return form;
    }
}
