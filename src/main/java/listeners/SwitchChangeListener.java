package listeners;

import androidx.preference.Preference;

import app.session.CacheEvents;
import app.session.LogOut;
import com.solletor.elnolix.SessionManager;
import com.solletor.elnolix.User;
import com.solletor.elnolix.ui.settings.SettingsFragment;

/**
 * A notification switch in Settings: toggling it sets or clears its bit (1, 2 or 8) in the user's
 * notification preferences, saves the user and registers the device again with them (LogOut).
 */
public final class SwitchChangeListener implements Preference.OnPreferenceChangeListener {
    public final User user;
    public final int flag;
    public final SettingsFragment fragment;

    public SwitchChangeListener(User user, int flag, SettingsFragment fragment) {
        this.user = user;
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean enabled = (Boolean) newValue;
        int preferences = this.user.settings.notificationPreferences;
        this.user.settings.notificationPreferences = enabled ? preferences | this.flag : preferences & ~this.flag;
        SessionManager sessionManager = this.fragment.getInstance();
        sessionManager.saveUser();
        CacheEvents.emit(LogOut.INSTANCE);
        return true;
    }
}
