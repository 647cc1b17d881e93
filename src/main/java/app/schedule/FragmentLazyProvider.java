/*
 * Lazy value supplier for a ScheduleFragment, where the kind field picks what invoke builds. Kind
 * 0 returns the schedule owner's id from the fragment's navigation arguments. Any other kind
 * builds a GestureDetector bound to the fragment's context with a FragmentGestureListener.
 */
package app.schedule;

import app.gesture.FragmentGestureListener;

import android.view.GestureDetector;

import androidx.fragment.app.Fragment;

import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.ui.schedule.ScheduleFragment;

public final class FragmentLazyProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ScheduleFragment fragment;

    public FragmentLazyProvider(ScheduleFragment component, int kind) {
        this.kind = kind;
        this.fragment = component;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Contact contact = ((ScheduleFragmentArgs) this.fragment.args.getValue()).contact;
                if (contact != null) {
                    String lastName = contact.id;
                    if (lastName != null) {
                        return lastName;
                    }
                }
                // Falls back to "self" when no contact was passed or the contact has no id.
                return "self";
            }
            default: {
                Fragment component = this.fragment;
                // requireContext throws if the fragment is not attached, so this branch must only
                // run while the fragment has a context.
                return new GestureDetector(component.requireContext(), new FragmentGestureListener(1, component));
            }
        }
    }
}
