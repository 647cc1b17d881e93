/*
 * Builds the navigation action from the schools list to the login screen for the chosen school,
 * reached through the shared Companion instance.
 */
package app.schools;

import app.schools.directions.SchoolsFragmentToLoginFragment;

import com.solletor.elnolix.backend.School;

/** The schools screen's directions; its companion builds SchoolsFragmentToLoginFragment. */
public final class SchoolsFragmentDirections {
    public static final SchoolsFragmentDirections Companion = new SchoolsFragmentDirections();

    public final SchoolsFragmentToLoginFragment actionSchoolsFragmentToLoginFragment(School school) {
        return new SchoolsFragmentToLoginFragment(school);
    }
}
