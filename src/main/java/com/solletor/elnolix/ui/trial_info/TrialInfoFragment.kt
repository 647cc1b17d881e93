package com.solletor.elnolix.ui.trial_info

import androidx.viewbinding.ViewBindings as ViewLookup
import X4.ClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.solletor.elnolix.SessionManager
import f1.TrialInfoBinding

class TrialInfoFragment : Fragment() {
    var binding: TrialInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131427417, container, false)

        var missingId = 2131230936
        if (ViewLookup.findChildViewById<TextView>(view, 2131230936) != null) {
            missingId = 2131231116
            val message = ViewLookup.findChildViewById<TextView>(view, 2131231116)
            if (message != null) {
                missingId = 2131231508
                if (ViewLookup.findChildViewById<TextView>(view, 2131231508) != null) {
                    missingId = 2131231555
                    val btnContinue = ViewLookup.findChildViewById<Button>(view, 2131231555)
                    if (btnContinue != null) {
                        val root = view as ConstraintLayout
                        binding = TrialInfoBinding(root, message, btnContinue, 5)
                        return root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar
            ?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar
            ?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val user =
            (SessionManager.resolve(requireContext()) as SessionManager).user!!
        val fullName = user.fullName
        val nonEmptyName = fullName.split(" ").firstOrNull() ?: fullName

        (binding!!.message as TextView).text = getString(2131886633, nonEmptyName)
        (binding!!.btnContinue as Button).setOnClickListener(ClickHandler(10, user))
    }
}
