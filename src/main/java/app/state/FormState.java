package app.state;

/** A form's state as app.model.FormSnapshot hands it on: its code and its label. */
public final class FormState {
    public int code;
    public String label;
}
