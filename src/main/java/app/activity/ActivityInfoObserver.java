/*
 * Serves as five different callbacks for the activity info tab, one per kind, all acting on the
 * fragment it was built with. Kinds 0 to 2 write into the fragment's view binding, skip the work
 * when that binding is null, and return the unit value. Kind 3 is a factory and kind 4 a
 * formatter, and both return what they build.
 */
package app.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.DetailRowBinding;
import app.session.ActivityUtils;
import app.session.LoggedIn;

import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.ui.activity.ActivityInfoFragment;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;

/**
 * The info tab's callbacks, picked by kind: 0 fills the teacher list, 1 the student list, 2 the
 * note row from the loaded details, 3 builds the ActivityDetailsViewModel, 4 gives the activity's
 * time span ("08:15 - 09:00").
 */
public final class ActivityInfoObserver implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ActivityInfoFragment fragment;

    public ActivityInfoObserver(ActivityInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ActivityInfoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // A null list leaves the section as it was rather than clearing it.
                if (fragment.binding != null && value != null) {
                    fragment.populateContacts(fragment.binding.teachersList, (List) value);
                }
                return H5.x_2.a;
            case 1:
                if (fragment.binding != null && value != null) {
                    fragment.populateContacts(fragment.binding.contactsList, (List) value);
                }
                return H5.x_2.a;
            case 2: {
                if (fragment.binding == null) {
                    return H5.x_2.a;
                }
                // The activity's own note wins; the loaded note fills in when it has none.
                String note = fragment.getViewModel().activity.note;
                // Example: an activity note "Bring calculator" with a loaded note "Room changed"
                // shows "Bring calculator"; a null activity note with a null loaded value hides
                // the row.
                if (note == null) {
                    note = (String) value;
                }
                DetailRowBinding row = fragment.binding.noteRow;
                if (note != null) {
                    row.value.setText(note);
                    row.root.setVisibility(View.VISIBLE);
                } else {
                    row.root.setVisibility(View.GONE);
                }
                return H5.x_2.a;
            }
            case 3: {
                // The fragment must be attached, since requireActivity throws
                // IllegalStateException otherwise.
                FragmentActivity activity = fragment.requireActivity();
                LoggedIn loggedIn = ActivityUtils.getLoggedIn(activity);
                return new ActivityDetailsViewModel(fragment.args.activity, loggedIn.elnolixClient, loggedIn.cache);
            }
            default: {
                Activity activity = (Activity) value;
                // Formats as SHORT localized time in the device's zone, so in a 24-hour locale a
                // start of 08:15 and an end of 09:00 give "08:15 - 09:00"; the value must be an
                // Activity.
                DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault());
                return formatter.format(activity.startDate) + " - " + formatter.format(activity.endDate);
            }
        }
    }
}
