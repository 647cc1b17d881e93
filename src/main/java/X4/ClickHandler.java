package X4;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.solletor.elnolix.R;
import com.solletor.elnolix.User;

import app.session.CacheEvents;
import app.session.OnboardingComplete;

/**
 * The onboarding screens' click listener (merged by R8): kind picks the case, captured is what
 * that case works on. 10: trial info's continue button (captured: the user); 11: welcome's start
 * button (captured: the fragment).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object captured;

    public ClickHandler(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 10:
                // Onboarding is done: the session goes on to LoggedIn.
                CacheEvents.emit(new OnboardingComplete((User) this.captured));
                return;
            case 11:
                // Opens the list of schools.
                NavHostFragment.findNavController((Fragment) this.captured).navigate(R.id.action_WelcomeFragment_to_SchoolsFragment);
                return;
            default:
                throw new IllegalStateException("no click case " + this.kind);
        }
    }
}
