/*
 * Builds a settings screen from a preference resource and fills it with the signed-in user's data
 * held by SessionManager. onCreatePreferences inflates the screen and installs it, or installs the
 * nested screen named by key. onViewCreated then reads the user and sets the name, email, school
 * and membership texts. It also shows or hides the subscription and purchase entries, binds three
 * notification switches to bits of a flag mask, and attaches click listeners. Each entry is looked
 * up by key and skipped when absent, but the user must be present or the view setup throws.
 */
package com.solletor.elnolix.ui.settings;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;

import errors.NoMatchingBranchException;

import kotlin.Lazy;

import app.session.MembershipType;

import app.contacts.DispatchingFunction0;


import listeners.SwitchChangeListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.solletor.elnolix.Membership;
import com.solletor.elnolix.SessionManager;
import com.solletor.elnolix.User;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import androidx.preference.PreferenceManager;

import app.auth.MembershipTypeOrdinalMap;
import app.auth.SettingsClickListener;
import preferences.PreferenceClickHandler;

public final class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public final void onCreatePreferences(final Bundle savedInstanceState, final String key) {
        // A null manager means this ran before super.onCreate, so there is nothing to inflate
        // into.
        final PreferenceManager preferenceManager = this.getPreferenceManager();
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        final Context requireContext = this.requireContext();

        // Inflate from the resources
        // While the manager inflates, writes made during inflation collect in the shared editor.
        // They are applied once at the end instead of being committed one by one.
        PreferenceScreen prefScreen = null;
        // A null root makes inflateFromResource build a new PreferenceScreen.
        prefScreen = preferenceManager.inflateFromResource(requireContext, 2132082695, null);

        Preference screenToSet = prefScreen;
        // With a key, the nested screen under that key becomes the root. A missing key also fails
        // the instanceof test, so it throws the same IllegalArgumentException.
        if (key != null) {
            screenToSet = prefScreen.findPreference(key);
            if (!(screenToSet instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(MessageBuilder.format(
                        "Preference object with key ", key, " is not a PreferenceScreen"));
            }
        }

        // Substitute the new screen
        final PreferenceManager oldPreferenceManager = this.getPreferenceManager();
        final PreferenceScreen castScreen = (PreferenceScreen) screenToSet;
        final PreferenceScreen currentScreen = oldPreferenceManager.getPreferenceScreen();
        // The screen is set only when it differs from the current one, so an unchanged screen is
        // not bound to the list again.
        if (castScreen != currentScreen) {
            // Once the view is initialised, the new screen is bound to the list.
            this.setPreferenceScreen(castScreen);
        }
    }

    /**
     * requireContext throws when the fragment is not attached, so call this only while attached.
     */
    public final SessionManager getInstance() {
        return ((SessionManager) SessionManager.Companion.getInstance(this.requireContext()));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A missing user throws NullPointerException here and none of the entries below get
        // filled.
        final User user = this.getInstance().user;
        Intrinsics.checkNotNull(user);
        final Preference findPreference = this.findPreference("name");
        if (findPreference != null) {
            findPreference.setTitle(user.fullName);
        }
        // Email is optional; when it is null, the "name" entry keeps the summary from the
        // resource.
        final String email = user.email;
        if (email != null) {
            final Preference findPreference1 = this.findPreference("name");
            if (findPreference1 != null) {
                findPreference1.setSummary(email);
            }
        }
        final Preference findPreference2 = this.findPreference("school");
        if (findPreference2 != null) {
            findPreference2.setTitle(user.school.name);
        }
        final Preference findPreference3 = this.findPreference("membership");
        final String title;
        if (findPreference3 != null) {
            final Membership membership = user.membership;
            final Lazy getExpiresString$delegate;
            // The expiry text is built lazily from the membership, using a long localized date in
            // the device's time zone. It is computed at most once, and only in the summary
            // branches that use it.
            getExpiresString$delegate = kotlin.LazyKt.lazy(new DispatchingFunction0(DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.LONG)
                    .withZone(ZoneId.systemDefault()), 1, membership));
            // The title depends on the type's ordinal. Ordinal 1 splits on isSubscription, and a
            // non-subscription of ordinal 1 shares its string with ordinal 3. Any other ordinal
            // throws NoMatchingBranchException.
            switch (membership.type.ordinal()) {
                case 0:
                    title = this.getString(2131886532);
                    break;
                case 1:
                    if (membership.isSubscription) {
                        title = this.getString(2131886536);
                        break;
                    } else {
                        title = this.getString(2131886538);
                        break;
                    }
                case 2:
                    title = this.getString(2131886541);
                    break;
                case 3:
                    title = this.getString(2131886538);
                    break;
                default:
                    throw new NoMatchingBranchException();
            }
            findPreference3.setTitle(title);
            // For ordinal 1, isPermanent is tested first, so a permanent membership wins even if
            // it is also a subscription. Next come a renewing subscription, a non-renewing one,
            // and then anything else, and those three branches put the expiry date in the text.
            // For example, isPermanent false, isSubscription true and willRenew false selects the
            // third branch.
            switch (membership.type.ordinal()) {
                case 0:
                    findPreference3.setSummary(this.getString(2131886531));
                    break;
                case 1:
                    if (membership.isPermanent) {
                        findPreference3.setSummary(this.getString(2131886533));
                    } else if (membership.isSubscription && membership.willRenew) {
                        findPreference3.setSummary(
                                this.getString(2131886534, (Object[]) (new String[]{(String)
                                        getExpiresString$delegate.getValue()})));
                    } else if (membership.isSubscription) {
                        findPreference3.setSummary(
                                this.getString(2131886535, (Object[]) (new String[]{(String)
                                        getExpiresString$delegate.getValue()})));
                    } else {
                        findPreference3.setSummary(
                                this.getString(2131886537, (Object[]) (new String[]{(String)
                                        getExpiresString$delegate.getValue()})));
                    }
                    break;
                case 2:
                    findPreference3.setSummary(
                            this.getString(2131886540, (Object[]) (new String[]{(String)
                                    getExpiresString$delegate.getValue()})));
                    break;
                case 3:
                    findPreference3.setSummary(this.getString(2131886539));
                    break;
                default:
                    throw new NoMatchingBranchException();
            }
        }
        final Preference findPreference4 = this.findPreference("manage_subscription");
        if (findPreference4 != null) {
            final MembershipType type = user.membership.type;
            boolean b2;
            // The switch goes through MembershipTypeOrdinalMap rather than the raw ordinal. The
            // entry shows only when the map gives 2 for this type and the membership is a
            // subscription; any other mapped value hides it.
            switch (MembershipTypeOrdinalMap.$SwitchMap$common$MembershipType[type.ordinal()]) {
                case 2:
                    b2 = user.membership.isSubscription;
                    break;
                default:
                    b2 = false;
                    break;
            }
            // Visibility is touched only on change; setVisible has the list's adapter re-sync, with
            // one sync queued at a time.
            if (findPreference4.isVisible() != b2) {
                findPreference4.setVisible(b2);
            }
            // The listener is attached even while the entry is hidden, so it is ready if a later
            // pass shows it.
            findPreference4.setOnPreferenceClickListener(PreferenceClickHandler.asListener(new SettingsClickListener(this, 0)));
        }
        final Preference findPreference5 = this.findPreference("refresh_membership");
        if (findPreference5 != null) {
            findPreference5.setOnPreferenceClickListener(PreferenceClickHandler.asListener(new SettingsClickListener(this, 1)));
        }
        final Preference findPreference6 = this.findPreference("purchase_membership");
        if (findPreference6 != null) {
            final MembershipType type2 = user.membership.type;
            // The purchase entry shows for ordinal 0, or for ordinal 1 when the membership is
            // neither permanent nor a subscription, and each case gets its own title. Ordinals 2
            // and 3 hide it.
            boolean b4 = false;
            switch (type2.ordinal()) {
                case 0:
                    findPreference6.setTitle(this.getString(2131886550));
                    b4 = true;
                    break;
                case 1:
                    final Membership membership2 = user.membership;
                    if (!membership2.isPermanent && !membership2.isSubscription) {
                        findPreference6.setTitle(this.getString(2131886551));
                        b4 = true;
                    }
                    break;
                default:
                    break;
            }
            if (findPreference6.isVisible() != b4) {
                findPreference6.setVisible(b4);
            }
            findPreference6.setOnPreferenceClickListener(PreferenceClickHandler.asListener(new SettingsClickListener(this, 2)));
        }
        final Preference findPreference7 = this.findPreference("notification_cancelled_activity");
        if (findPreference7 != null) {
            // These keys must be SwitchPreferences, or the cast throws. Flags 1, 2 and 8 are
            // separate bits of user.settings.notificationPreferences.
            SettingsFragment.bindSwitchPreference(user,
                    this, (SwitchPreference) findPreference7, 1);
        }
        final Preference findPreference8 = this.findPreference("notification_changed_activity");
        if (findPreference8 != null) {
            SettingsFragment.bindSwitchPreference(user,
                    this, (SwitchPreference) findPreference8, 2);
        }
        final Preference findPreference9 = this.findPreference("notification_messages");
        if (findPreference9 != null) {
            SettingsFragment.bindSwitchPreference(user,
                    this, (SwitchPreference) findPreference9, 8);
        }
        final Preference findPreference10 = this.findPreference("terms_of_service");
        if (findPreference10 != null) {
            findPreference10.setOnPreferenceClickListener(PreferenceClickHandler.asListener(new SettingsClickListener(this, 3)));
        }
        final Preference findPreference11 = this.findPreference("privacy_policy");
        if (findPreference11 != null) {
            findPreference11.setOnPreferenceClickListener(PreferenceClickHandler.asListener(new SettingsClickListener(this, 4)));
        }
        final Preference findPreference12 = this.findPreference("sign_out");
        if (findPreference12 != null) {
            findPreference12.setOnPreferenceClickListener(PreferenceClickHandler.asListener(new SettingsClickListener(this, 5)));
        }
        final Preference findPreference13 = this.findPreference("version");
        if (findPreference13 != null) {
            // The version text is a fixed literal, not read from the package at run time.
            findPreference13.setSummary("2.2.34 (147)");
        }
    }

    // Shows the given notification flag bit and updates it when the switch changes
    public static final void bindSwitchPreference(final User user,
                                                  final SettingsFragment settingsFragment,
                                                  final SwitchPreference switchPreference,
                                                  final int flag) {
        // A switch is on when its bit is set. For example, with notificationPreferences 9 (binary
        // 1001), flag 8 gives 9 & 8 = 8, so the switch is on, while flag 2 gives 0, so it is off.
        switchPreference.setChecked((user.settings.notificationPreferences & flag) != 0);
        // The switch state is set before the listener is attached. Later toggles go to a
        // SwitchChangeListener that holds the same user, flag and fragment.
        switchPreference.setOnPreferenceChangeListener(new SwitchChangeListener(user, flag, settingsFragment));
    }
}
