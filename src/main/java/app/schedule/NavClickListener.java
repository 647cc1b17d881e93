/*
 * Dialog button listener shared by two fragments, with kind selecting the action. Kind 0 treats
 * the fragment as a ScheduleFragment, dismisses the dialog and navigates to the purchase screen in
 * SHOWCASE display mode. Any other kind treats it as a SettingsFragment, reads the logged-in
 * session from its activity, clears the stored user and starts a SignOutCoroutine with that
 * session. The fragment passed in must match the kind, because each branch casts it and a mismatch
 * throws ClassCastException.
 */
package app.schedule;

import app.auth.SignOutCoroutine;
import app.session.ActivityUtils;
import app.session.LoggedIn;
import app.session.PurchaseActionDirections;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.e0_2;
import androidx.navigation.fragment.FragmentKt;

import com.solletor.elnolix.ui.purchase.PurchaseFragment;
import com.solletor.elnolix.ui.schedule.ScheduleFragment;
import com.solletor.elnolix.ui.settings.SettingsFragment;

public final class NavClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public NavClickListener(Fragment frag, int event) {
        this.kind = event;
        this.fragment = frag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                ScheduleFragment scheduleFragment = (ScheduleFragment) this.fragment;
                dialog.dismiss();
                PurchaseFragment.DisplayContext context = PurchaseFragment.DisplayContext.SHOWCASE;
                PurchaseActionDirections directions = new PurchaseActionDirections(context);
                FragmentKt.findNavController(scheduleFragment).navigate(directions);
                return;
            }
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                FragmentActivity activity = settingsFragment.requireActivity();
                LoggedIn loggedIn = ActivityUtils.getLoggedIn(activity);
                settingsFragment.getInstance().clearUser();
                g6.w_2.r(e0_2.f(settingsFragment), null, null, new SignOutCoroutine(loggedIn, null), 3);
                return;
            }
        }
    }
}
