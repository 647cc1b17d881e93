package f1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the trial info screen (layout 2131427417): the greeting message and the
 * continue button. TrialInfoFragment looks the views up and hands them in; kind is the number the
 * merged binding constructor took.
 */
public final class TrialInfoBinding implements ViewBinding {
    public final View root;
    public final View message;
    public final View btnContinue;
    public final int kind;

    public TrialInfoBinding(View root, View message, View btnContinue, int kind) {
        this.root = root;
        this.message = message;
        this.btnContinue = btnContinue;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
