package app.navigation

import androidx.navigation.NavDirections
import com.solletor.elnolix.lectiokit.model.Activity

/** Navigation from the missing registrations to Register absence for one activity. */
class MissingAbsenceRegistrationsFragmentDirections private constructor() {
    companion object {
        fun actionRegisterAbsence(activity: Activity): NavDirections = RegisterAbsenceDirections(activity)
    }
}
