/*
 * Handles a tap on one of the absence options in the dialog fragment. Rows 0, 1 and 2 select 0, 50
 * and 100 percent directly. Any other row asks for a custom number in an alert dialog, whose
 * confirm button is handled by DialogClickHandler with the input field and the fragment.
 */
package app.absence.register

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.solletor.elnolix.R
import com.solletor.elnolix.ui.absence.teacher.register_absence.AbsenceEntryDialogFragment

class AbsenceOptionClickListener(
    private val fragment: AbsenceEntryDialogFragment,
    private val row: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (row) {
            0 -> fragment.selectPercentage(0)
            1 -> fragment.selectPercentage(50)
            2 -> fragment.selectPercentage(100)
            else -> {
                // The number input class admits digits only, so no sign or decimal point can be
                // typed.
                val editText = EditText(fragment.requireContext())
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                AlertDialog.Builder(fragment.requireContext())
                        .setTitle(fragment.getString(R.string.absence_custom_percentage))
                        .setView(editText)
                        .setPositiveButton(R.string.absence_register_option, DialogClickHandler(editText, fragment, 0))
                        .setNegativeButton(R.string.cancel, null)
                        .create().show()
                // The field takes focus and the soft keyboard is forced open, so typing can start
                // without tapping the field first.
                editText.requestFocus()
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }
    }
}
