/*
 * Handles taps on the create-activity screen, with kind choosing the action. Kind 0 opens the date
 * picker for the start time, 1 opens it for the end time, and any other value opens the
 * participant picker. The pickers get the view model's time live data to update. The participant
 * path reads the loaded form summary and the current selection from the view model, then passes
 * them as arrays through PickParticipantsDirections.
 */
package app.activity.create;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.ActivityFormDetails;
import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.ui.activity.create.CreateActivityFragment;

import java.util.Collection;
import java.util.Set;


public final class CreateActivityClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0 and 1 leads to participant navigation.
     */
    public final int kind;
    public final CreateActivityFragment fragment;

    public CreateActivityClickListener(CreateActivityFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CreateActivityFragment createActivityFragment = fragment;
        switch (kind) {
            case 0: {
                CreateActivityFragment this$0 = createActivityFragment;
                CreateActivityFragmentCompanion companion = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The view model's startTime live data is passed in, so the date and time pickers
                // write the chosen value straight into it and the start-time observer then shows
                // it.
                this$0.showDatePicker(this$0.getViewModel().startTime);
                return;
            }
            case 1: {
                CreateActivityFragment this$02 = createActivityFragment;
                CreateActivityFragmentCompanion companion2 = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.showDatePicker(this$02.getViewModel().endTime);
                return;
            }
            default: {
                CreateActivityFragment this$03 = createActivityFragment;
                CreateActivityFragmentCompanion companion3 = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                NavController findNavController = FragmentKt.findNavController(this$03);
                NavDestination currentDestination = findNavController.getCurrentDestination();
                // The action runs only while the create screen is the current destination. If
                // another destination is on top, for example after an earlier tap already
                // navigated, the tap does nothing.
                if (currentDestination != null && currentDestination.getId() == R.id.createActivity) {
                    ActivityFormDetails activityFormDetails = (ActivityFormDetails) this$03.getViewModel().summary.getValue();
                    // Until the form details have loaded, summary is null and the tap is ignored;
                    // a null selection is ignored the same way.
                    if (activityFormDetails != null) {
                        Collection set = (Set) this$03.getViewModel().selectedContacts.getValue();
                        if (set != null) {
                            AppRepository appRepository = CompanionHolder.Companion;
                            // The collections become arrays because the directions store them in a
                            // Bundle as parcelable and string arrays; each array follows its
                            // collection's iteration order.
                            Contact[] contactArr = (Contact[]) ((Collection) activityFormDetails.availableParticipants).toArray(new Contact[0]);
                            Contact[] contactArr2 = (Contact[]) set.toArray(new Contact[0]);
                            String[] strArr = (String[]) ((Collection) activityFormDetails.favorites).toArray(new String[0]);
                            appRepository.getClass();
                            Intrinsics.checkNotNullParameter(contactArr, "contacts");
                            Intrinsics.checkNotNullParameter(contactArr2, "selectedContacts");
                            Intrinsics.checkNotNullParameter(strArr, "favorites");
                            findNavController.navigate(new PickParticipantsDirections(contactArr, contactArr2, strArr));
                        }
                    }
                }
                return;
            }
        }
    }
}
