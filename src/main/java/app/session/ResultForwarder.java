package app.session;

import com.solletor.elnolix.lectiokit.model.ActivityAbsenceDetails;
import com.solletor.elnolix.lectiokit.model.ActivityJaldeViaDetails;
import com.solletor.elnolix.lectiokit.model.AssignmentDetail;
import com.solletor.elnolix.lectiokit.model.PhaseDetails;
import com.solletor.elnolix.lectiokit.model.Schedule;

import java.util.List;

/**
 * For indexes 0 to 7 the target is cast to androidx.lifecycle.O_2; otherwise it is cast to g6.h_2.
 */
public final class ResultForwarder implements U5.l_2 {
    public final int index;
    public final Object target;

    public ResultForwarder(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Cases 0 and 5 forward the error only when it is non-null. A result without an
                // error leaves the target's value unchanged.
                Exception exc = ((Result) obj).error;
                if (exc != null) {
                    ((androidx.lifecycle.O_2) this.target).j(exc);
                }
                return H5.x_2.a;
            case 1:
                // Cases 1 to 4, 6 and 7 forward the value cast to the expected model type. A value
                // of another type throws ClassCastException. A null value, as a PendingResult may
                // carry, is skipped, so the last forwarded value stays.
                ActivityAbsenceDetails activityAbsenceDetails = (ActivityAbsenceDetails) ((Result) obj).value;
                if (activityAbsenceDetails != null) {
                    ((androidx.lifecycle.O_2) this.target).j(activityAbsenceDetails);
                }
                return H5.x_2.a;
            case 2:
                ActivityJaldeViaDetails activityJaldeViaDetails = (ActivityJaldeViaDetails) ((Result) obj).value;
                if (activityJaldeViaDetails != null) {
                    ((androidx.lifecycle.O_2) this.target).j(activityJaldeViaDetails);
                }
                return H5.x_2.a;
            case 3:
                AssignmentDetail assignmentDetail = (AssignmentDetail) ((Result) obj).value;
                if (assignmentDetail != null) {
                    ((androidx.lifecycle.O_2) this.target).j(assignmentDetail);
                }
                return H5.x_2.a;
            case 4:
                Schedule schedule = (Schedule) ((Result) obj).value;
                if (schedule != null) {
                    ((androidx.lifecycle.O_2) this.target).j(schedule);
                }
                return H5.x_2.a;
            case 5:
                Exception exc2 = ((Result) obj).error;
                if (exc2 != null) {
                    ((androidx.lifecycle.O_2) this.target).j(exc2);
                }
                return H5.x_2.a;
            case 6:
                List list = (List) ((Result) obj).value;
                if (list != null) {
                    ((androidx.lifecycle.O_2) this.target).j(list);
                }
                return H5.x_2.a;
            case 7:
                PhaseDetails phaseDetails = (PhaseDetails) ((Result) obj).value;
                if (phaseDetails != null) {
                    ((androidx.lifecycle.O_2) this.target).j(phaseDetails);
                }
                return H5.x_2.a;
            default:
                // The Throwable is ignored; target.o is called with Unit whatever the cause.
                Throwable th = (Throwable) obj;
                H5.x_2 unit = H5.x_2.a;
                ((g6.h_2) this.target).o(unit);
                return unit;
        }
    }
}
