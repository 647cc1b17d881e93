package app.absence.register

import androidx.navigation.fragment.findNavController
import com.solletor.elnolix.lectiokit.model.AbsenceEntry
import com.solletor.elnolix.ui.absence.teacher.register_absence.RegisterAbsenceFragment
import app.session.ActivityUtils
import app.session.SuccessResult

class SubmitAbsencesCoroutine(
    private val fragment: RegisterAbsenceFragment,
    private val absences: ArrayList<AbsenceEntry>,
    private val sendNotification: Boolean,
) {

    suspend operator fun invoke() {
        try {
            // The result is published before popping the back stack, so the previous screen sees
            // it when it returns. A failure at any step, including navigation, is shown as an
            // error.
            val registered = fragment.appState.elnolixClient.registerAbsence(
                    fragment.args.activity.id, absences, sendNotification)
            fragment.activityViewModel.resultLiveData.value = SuccessResult(registered)
            fragment.submitAbsences()
            fragment.findNavController().popBackStack()
        } catch (e: Exception) {
            ActivityUtils.showError(fragment, e)
        }
        // Reached on both success and failure, so another submit is possible after an error.
        fragment.submitting = false
    }
}
