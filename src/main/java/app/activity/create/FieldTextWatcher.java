/*
 * Acts only after each edit; the before and during callbacks do nothing. With kind 0 the target is
 * a MutableLiveData that receives the field's text. With any other kind the target is a
 * LoginFragment, and its login button is enabled only while the username and password are long
 * enough.
 */
package app.activity.create;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solletor.elnolix.ui.login.LoginFragment;

import bindings.CreateActivityBinding;


public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Its type depends on kind, MutableLiveData for 0 and LoginFragment otherwise; a mismatch
     * fails the cast.
     */
    public final Object target;

    public FieldTextWatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    private void onInputFirst(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onInputSecond(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onInputThird(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onInputFourth(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean z;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MutableLiveData) obj).setValue(editable != null ? editable.toString() : null);
                return;
            default:
                LoginFragment this$0 = (LoginFragment) obj;
                CreateActivityBinding loginBinding = this$0.getBinding();
                Intrinsics.checkNotNull(loginBinding);
                CharSequence text = ((TextInputEditText) loginBinding.usernameField).getText();
                // Missing text counts as empty, so it fails the length check.
                if (text == null) {
                    text = "";
                }
                CreateActivityBinding loginBinding2 = this$0.getBinding();
                Intrinsics.checkNotNull(loginBinding2);
                CharSequence text2 = ((TextInputEditText) loginBinding2.passwordField).getText();
                if (text2 == null) {
                    text2 = "";
                }
                // Both fields are read on every edit, so the same check holds whichever field
                // changed. Example: username "ab" with password "12345" enables the button, while
                // "a" or a 4-character password disables it.
                if (text.length() >= 2 && text2.length() >= 5) {
                    z = true;
                } else {
                    z = false;
                }
                CreateActivityBinding loginBinding3 = this$0.getBinding();
                Intrinsics.checkNotNull(loginBinding3);
                ((MaterialButton) loginBinding3.loginButton).setEnabled(z);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }
}
