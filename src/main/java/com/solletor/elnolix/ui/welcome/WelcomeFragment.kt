package com.solletor.elnolix.ui.welcome

import androidx.viewbinding.ViewBindings as ViewLookup
import X4.ClickHandler
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.measurement.L1
import x5.LinkSpan

class WelcomeFragment : Fragment() {
    var binding: L1? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131427418, container, false)

        var missingId = 2131230946
        if (ViewLookup.findChildViewById<LinearLayout>(view, 2131230946) != null) {
            missingId = 2131231325
            val highlight = ViewLookup.findChildViewById<TextView>(view, 2131231325)
            if (highlight != null) {
                missingId = 2131231578
                val button = ViewLookup.findChildViewById<Button>(view, 2131231578)
                if (button != null) {
                    val root = view as ConstraintLayout
                    binding = L1(root, highlight, button)
                    return root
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
        (binding!!.q as Button).setOnClickListener(
            ClickHandler(
                11,
                this
            )
        )

        val legalText = getString(2131886651)
        val spannableString = SpannableString(legalText)

        val formatting = listOf(
            Pair(
                "https://site.example/betingelser",
                getString(2131886653)
            ),
            Pair(
                "https://site.example/privatliv",
                getString(2131886652)
            )
        )

        for (link in formatting) {
            val text = link.second
            val color = (binding!!.p as TextView).currentTextColor

            val clickableSpan = LinkSpan(this, link, color)
            val startIndex = spannableString.indexOf(text)
            val endIndex = text.length + startIndex

            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        (binding!!.p as TextView).text = spannableString

        (binding!!.p as TextView).movementMethod = LinkMovementMethod.getInstance()
    }
}
