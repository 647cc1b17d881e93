package app.util

import com.solletor.elnolix.R
import elnolix.model.AbsenceRegistrationReason

/** The label of an absence reason, as shown in the registrations and the reason dropdown. */
fun AbsenceRegistrationReason.titleRes(): Int = when (this) {
    AbsenceRegistrationReason.OTHER -> R.string.absence_reason_other
    AbsenceRegistrationReason.LATE -> R.string.absence_reason_late
    AbsenceRegistrationReason.SCHOOL_RELATED_ACTIVITY -> R.string.absence_reason_school_related_activity
    AbsenceRegistrationReason.PRIVATE_CIRCUMSTANCES -> R.string.absence_reason_private_circumstances
    AbsenceRegistrationReason.ILLNESS -> R.string.absence_reason_illness
}
