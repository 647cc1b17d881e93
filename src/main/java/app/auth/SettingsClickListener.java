/*
 * Handles clicks on settings preferences, with each instance bound to one action by the integer
 * given at construction. onPreferenceClick switches on that index: 0 either shows an explanatory
 * dialog or opens a subscriptions page, depending on the user's membership store. 1 starts a
 * membership refresh in the background, and 2 navigates to the purchase screen. 3 and 4 open fixed
 * web pages, and any other value shows a two-button dialog. Every branch works through the same
 * SettingsFragment and returns nothing.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import app.session.LinkOpener;
import app.session.MembershipRefreshTask;
import app.session.PurchaseActionDirections;


import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.preference.Preference;

import com.solletor.elnolix.SessionManager;
import com.solletor.elnolix.User;
import com.solletor.elnolix.ui.purchase.PurchaseFragment;
import com.solletor.elnolix.ui.settings.SettingsFragment;

import kotlinx.coroutines.GlobalScope;

import alertdialogs.DialogParams;

import app.schedule.NavClickListener;

import preferences.PreferenceClickHandler;

import dialogs.AlertDialogBuilder;

public final class SettingsClickListener implements PreferenceClickHandler {
    // Selects which settings action this listener performs.
    public final int index;
    public final SettingsFragment fragment;

    /**
     * The index is stored as given, with no range check. Negative values and values above 4 all
     * fall through to the dialog in the default branch.
     */
    public SettingsClickListener(SettingsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        switch (this.index) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                User user = settingsFragment.getInstance().user;
                // This action requires a user in the session: checkNotNull throws if there is
                // none, whereas case 1 simply skips the work.
                Intrinsics.checkNotNull(user);
                // Only an exact match on the store string selects the dialog. Any other store
                // value, including null, opens the subscriptions page through an ACTION_VIEW
                // intent instead.
                if (Intrinsics.areEqual(user.membership.store, "apple")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(settingsFragment.requireContext());
                    String string = settingsFragment.getString(2131886544);
                    // The builder's params are cast to DialogParams and filled in before create()
                    // and show(), so the dialog that is built carries the message.
                    DialogParams alertParams = (DialogParams) alertDialogBuilder.params;
                    alertParams.message = string;
                    alertDialogBuilder.create().show();
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                    settingsFragment.startActivity(intent);
                }
                return;
            case 1:
                SettingsFragment settingsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                SessionManager instance = settingsFragment2.getInstance();
                User user2 = instance.user;
                // When the session holds no user, the click does nothing. Otherwise the refresh
                // task receives both the user and the session manager it came from.
                if (user2 != null) {
                    // The task is launched on GlobalScope, so it is not tied to the fragment's
                    // lifecycle and can outlive the settings screen.
                    g6.w_2.r(GlobalScope.INSTANCE, null, null, new MembershipRefreshTask(user2, instance, null), 3);
                }
                return;
            case 2:
                SettingsFragment settingsFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment3, "this$0");
                NavController findNavController = FragmentKt.findNavController(settingsFragment3);
                NavDestination currentDestination = findNavController.getCurrentDestination();
                // Navigation happens only while the current destination has this specific id. If
                // the controller is on any other destination, or has none, the click is ignored.
                if (currentDestination != null && currentDestination.getId() == 2131231309) {
                    findNavController.navigate(new PurchaseActionDirections(PurchaseFragment.DisplayContext.VOLUNTARILY));
                }
                return;
            case 3:
                SettingsFragment settingsFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment4, "this$0");
                LinkOpener.openUrl(settingsFragment4, "https://app.example/betingelser");
                return;
            case 4:
                SettingsFragment settingsFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment5, "this$0");
                LinkOpener.openUrl(settingsFragment5, "https://app.example/privatliv");
                return;
            default:
                // Handles every index other than 0 through 4. It is typed as Fragment because only
                // Fragment methods are used here.
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(fragment.requireContext());
                String string2 = fragment.getString(2131886543);
                DialogParams alertParams2 = (DialogParams) alertDialogBuilder2.params;
                alertParams2.title = string2;
                alertParams2.message = fragment.getString(2131886542);
                String string3 = fragment.getString(2131886654);
                // The positive button runs a NavClickListener bound to this fragment with index 1.
                // The negative button gets a null listener.
                NavClickListener navClickListener = new NavClickListener(fragment, 1);
                alertParams2.positiveButtonText = string3;
                alertParams2.positiveButtonListener = navClickListener;
                alertParams2.negativeButtonText = fragment.getString(2131886515);
                alertParams2.negativeButtonListener = null;
                alertDialogBuilder2.create().show();
                return;
        }
    }
}
