/*
 * Click handler shared by the login screen buttons, with the behaviour picked by the action code
 * given at construction. Code 0 submits the entered credentials through the fragment. Every other
 * code opens single sign-on for the school in the fragment's navigation arguments, passing that
 * school's SSOOption fields to ActionShowSingleSignOn.
 */
package ui.login.nav;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.solletor.elnolix.backend.SSOOption;
import com.solletor.elnolix.backend.School;
import com.solletor.elnolix.ui.login.LoginFragment;

public final class LoginButtonListener implements View.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    public LoginButtonListener(LoginFragment loginFragment, int i) {
        this.action = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                // Throws if the fragment is null; both branches make this check before using it.
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                loginFragment.submitCredentials();
                return;
            default:
                LoginFragment loginFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                LoginFragmentArgs args = loginFragment2.getNavArgs();
                School school = args.school;
                SSOOption sSOOption = school.ssoOption;
                // A school without an SSOOption turns the click into a no-op.
                if (sSOOption != null) {
                    NavController findNavController = FragmentKt.findNavController(loginFragment2);
                    NavDestination currentDestination = findNavController.getCurrentDestination();
                    // Only navigate while the login destination is still the current one
                    if (currentDestination != null && currentDestination.getId() == 2131231295) {
                        findNavController.navigate(new ActionShowSingleSignOn(sSOOption.startUrl, sSOOption.startScript, sSOOption.redirectUrlPattern));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
