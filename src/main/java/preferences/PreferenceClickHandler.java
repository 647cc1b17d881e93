package preferences;

import androidx.preference.Preference;

/**
 * androidx.preference's Preference.OnPreferenceClickListener as the app writes it: the click is
 * always handled, so onPreferenceClick returns nothing. asListener(handler) is the real listener
 * a Preference takes (answering true, handled).
 */
public interface PreferenceClickHandler {
    void onPreferenceClick(Preference preference);

    static Preference.OnPreferenceClickListener asListener(PreferenceClickHandler handler) {
        return preference -> {
            handler.onPreferenceClick(preference);
            return true;
        };
    }
}
