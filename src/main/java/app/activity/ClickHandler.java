package app.activity;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.ui.activity.ActivityInfoFragment;

/**
 * The info tab's edit rows (kind 0), while the activity screen is the current destination: the
 * first registers the activity's absence, the second the whole day's (JaldeVia), for teachers.
 * Kind 3 (current-information card text, target an InfoViewHolder) hands the tap to the card, whose
 * click expands it (the text's link handling would otherwise take it); kind 7 (ID card photo, target
 * the IdCardFragment) does what the upload menu item does.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ActivityInfoFragment fragment;
    public final Object target;

    public ClickHandler(int kind, ActivityInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.target = fragment;
    }

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.fragment = null;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            ((app.info.InfoViewHolder) target).a.performClick();
            return;
        }
        if (kind == 7) {
            com.solletor.elnolix.ui.id_card.IdCardFragment idCard = (com.solletor.elnolix.ui.id_card.IdCardFragment) target;
            if (idCard.getViewModel().idCardConfig.allowProfilePictureUpload) {
                idCard.onOptionsItemSelected(new androidx.appcompat.view.menu.ActionMenuItem(idCard.requireContext(), 0, 2131230851, 0, 0, null));
            }
            return;
        }
        NavController controller = FragmentKt.findNavController(fragment);
        NavDestination current = controller.getCurrentDestination();
        if (current != null && current.getId() == 2131231271) {
            // The first edit row registers the activity's absence, the second the whole day's (JaldeVia).
            controller.navigate(view == fragment.binding.editStudentRow.row
                    ? new RegisterJaldeViaDirections(fragment.args.activity)
                    : new RegisterAbsenceDirections(fragment.args.activity));
        }
    }
}
