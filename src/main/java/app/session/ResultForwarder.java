/*
 * Observer callback that copies one field of a Result into a LiveData chosen by index, or resumes
 * a continuation. Indexes 0 and 5 forward the error, and 1 to 4, 6 and 7 forward the value cast to
 * a per-index type. In every case a null field is skipped, so the target keeps its previous value.
 * BaseRefreshViewModel builds index 0 around its resultState mediator.
 */
package app.session;

import com.solletor.elnolix.lectiokit.model.ActivityAbsenceDetails;
import com.solletor.elnolix.lectiokit.model.ActivityJaldeViaDetails;
import com.solletor.elnolix.lectiokit.model.AssignmentDetail;
import com.solletor.elnolix.lectiokit.model.PhaseDetails;
import com.solletor.elnolix.lectiokit.model.Schedule;

import java.util.List;

/**
 * For indexes 0 to 7 the target is a MutableLiveData (the callers' MediatorLiveData); otherwise it is
 * a coroutine continuation (g6.h_2), resumed with Unit.
 */
public final class ResultForwarder implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final Object target;

    /**
     * target's type must match index: a LiveData for 0 to 7 and a Continuation otherwise, or the
     * cast throws ClassCastException.
     */
    public ResultForwarder(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // For indexes 0 to 7, obj must be a Result. Only the error is read here, so a
                // Result with a value and no error leaves the target untouched.
                Exception exc = ((Result) obj).error;
                if (exc != null) {
                    ((androidx.lifecycle.MutableLiveData) this.target).setValue(exc);
                }
                return H5.x_2.a;
            case 1:
                // The cast to the per-index model type throws ClassCastException if the Result
                // holds some other type.
                ActivityAbsenceDetails activityAbsenceDetails = (ActivityAbsenceDetails) ((Result) obj).value;
                if (activityAbsenceDetails != null) {
                    ((androidx.lifecycle.MutableLiveData) this.target).setValue(activityAbsenceDetails);
                }
                return H5.x_2.a;
            case 2:
                ActivityJaldeViaDetails activityJaldeViaDetails = (ActivityJaldeViaDetails) ((Result) obj).value;
                if (activityJaldeViaDetails != null) {
                    ((androidx.lifecycle.MutableLiveData) this.target).setValue(activityJaldeViaDetails);
                }
                return H5.x_2.a;
            case 3:
                AssignmentDetail assignmentDetail = (AssignmentDetail) ((Result) obj).value;
                if (assignmentDetail != null) {
                    ((androidx.lifecycle.MutableLiveData) this.target).setValue(assignmentDetail);
                }
                return H5.x_2.a;
            case 4:
                Schedule schedule = (Schedule) ((Result) obj).value;
                // Cases 4 and 5 cast target to MediatorLiveData, a narrower type than the other
                // cases use.
                if (schedule != null) {
                    ((androidx.lifecycle.MediatorLiveData) this.target).setValue(schedule);
                }
                return H5.x_2.a;
            case 5:
                Exception exc2 = ((Result) obj).error;
                if (exc2 != null) {
                    ((androidx.lifecycle.MediatorLiveData) this.target).setValue(exc2);
                }
                return H5.x_2.a;
            case 6:
                // The list is forwarded as is, including an empty list; only null is skipped.
                List list = (List) ((Result) obj).value;
                if (list != null) {
                    ((androidx.lifecycle.MutableLiveData) this.target).setValue(list);
                }
                return H5.x_2.a;
            case 7:
                PhaseDetails phaseDetails = (PhaseDetails) ((Result) obj).value;
                if (phaseDetails != null) {
                    ((androidx.lifecycle.MutableLiveData) this.target).setValue(phaseDetails);
                }
                return H5.x_2.a;
            default:
                // The Throwable is ignored; the continuation is resumed with Unit whatever the cause.
                Throwable th = (Throwable) obj;
                kotlin.Unit unit = H5.x_2.a;
                ((kotlin.coroutines.Continuation) this.target).resumeWith(unit);
                return unit;
        }
    }
}
