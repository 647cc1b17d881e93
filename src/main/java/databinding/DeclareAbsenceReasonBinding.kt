package databinding

import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/** View binding of declare_absence_reason: the note and reason fields, the registrations' cards and the title. */
class DeclareAbsenceReasonBinding(
    val root: ScrollView,
    val noteLayout: TextInputLayout,
    val reasonLayout: TextInputLayout,
    val activitiesContainer: LinearLayout,
    val titleText: TextView
)
