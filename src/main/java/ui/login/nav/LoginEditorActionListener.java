/*
 * Lets the keyboard action key submit the login form, but only when the login button is enabled,
 * so the key and the button follow the same rule.
 */
package ui.login.nav;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.solletor.elnolix.ui.login.LoginFragment;

import bindings.CreateActivityBinding;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public LoginEditorActionListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        LoginFragment loginFragment = this.fragment;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // 2 is the IME "go" action
        if (i == 2) {
            CreateActivityBinding binding = loginFragment.getBinding();
            // Throws if getBinding returns null.
            Intrinsics.checkNotNull(binding);
            // Returning true marks the event as consumed. Other actions, or a disabled button,
            // return false and leave the event to default handling.
            if (((MaterialButton) binding.loginButton).isEnabled()) {
                loginFragment.submitCredentials();
                return true;
            }
        }
        return false;
    }
}
