package formatting;

import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.Activity;

import java.util.List;

import elnolix.model.ActivityStatus;

/**
 * How the absence screens name and colour an activity.
 */
public final class ActivityTextFormatter {
    private ActivityTextFormatter() {
    }

    /** The activity's title, else its teams joined with ", " (teams "1a" and "2b" give "1a, 2b"). */
    public static String format(Activity activity) {
        if (activity.title != null) {
            return activity.title;
        }
        List teams = activity.teams;
        return teams == null ? "" : String.join(", ", (List<String>) teams);
    }

    /** The activity's colour by its status: cancelled red, changed green, otherwise blue. */
    public static int colorRes(Activity activity) {
        if (activity.status == ActivityStatus.CANCELLED) {
            return R.color.red;
        }
        if (activity.status == ActivityStatus.CHANGED) {
            return R.color.green;
        }
        return R.color.blue;
    }
}
