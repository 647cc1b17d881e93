/*
 * Lets the user give a reason and an optional note for one or more absence registrations passed in
 * as navigation arguments. onCreateView looks up the required child views and wraps them in a
 * binding that exists only between onCreateView and onDestroyView. onViewCreated draws a coloured
 * card per registration, fills the reason dropdown, and prefills reason and note when the
 * registrations agree. The submit menu action checks the input and launches
 * SubmitAbsencesCoroutine with the activity-scoped AbsenceRepository, with isSubmitting guarding
 * against repeat submits.
 */
package com.solletor.elnolix.ui.absence.declare

import app.absence.list.AbsenceRepository
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.AbsenceRegistration
import formatting.ActivityTextFormatter.colorRes
import formatting.ActivityTextFormatter.format as displayName
import common.hideSoftKeyboard
import databinding.DeclareAbsenceReasonBinding
import app.absence.declare.DeclareAbsenceReasonFragmentArgs
import androidx.core.graphics.ColorUtils.setAlphaComponent as withAlpha
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import elnolix.model.AbsenceRegistrationReason
import app.session.ActivityUtils
import androidx.lifecycle.ViewModelLazy
import views.findChild
import app.util.titleRes
import app.absence.declare.SubmitAbsencesCoroutine
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class DeclareAbsenceReasonFragment : Fragment() {

    /**
     * This class only ever sets it to true; while true, submit taps are consumed without acting.
     * It is public, so other code can change it.
     */
    var isSubmitting = false

    private var _binding: DeclareAbsenceReasonBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    val navArgs by navArgs<DeclareAbsenceReasonFragmentArgs>()

    /**
     * Kept in the activity's ViewModelStore, so the repository is shared across the activity and
     * outlives this fragment; the factory builds it from the logged-in user's client only when
     * none is stored yet.
     */
    private val viewModel = ViewModelLazy(
        AbsenceRepository::class,
        { requireActivity().viewModelStore },
        { viewModelFactory { initializer { AbsenceRepository(ActivityUtils.getLoggedIn(requireActivity()).elnolixClient) } } },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * Short localized time in the device zone, used for each activity's start time in its card
     * title.
     */
    private val timeFormatter =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault())

    /**
     * This order sets the dropdown order and is also searched to map a displayed title back to its
     * enum value.
     */
    private val reasons = listOf(
        AbsenceRegistrationReason.LATE,
        AbsenceRegistrationReason.ILLNESS,
        AbsenceRegistrationReason.SCHOOL_RELATED_ACTIVITY,
        AbsenceRegistrationReason.PRIVATE_CIRCUMSTANCES,
        AbsenceRegistrationReason.OTHER
    )

    /**
     * The reason layout's edit text must be an AutoCompleteTextView, or the cast throws.
     */
    private val reasonField get() = binding.reasonLayout.editText as AutoCompleteTextView

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu only appears because onViewCreated calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.declare_absence, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.declare_absence_reason, container, false)

        // Each required view is looked up explicitly, and a missing one throws at once, naming its
        // resource.
        val noteLayout = findChild(view, R.id.note_layout) as TextInputLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_layout)
            )
        val reasonLayout = findChild(view, R.id.reason_layout) as TextInputLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.reason_layout)
            )
        val activitiesContainer = findChild(view, R.id.activities_container) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.activities_container)
            )
        val titleText = findChild(view, R.id.title_text) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.title_text)
            )

        // The inflated root must be a ScrollView, or the cast throws.
        _binding = DeclareAbsenceReasonBinding(
            view as ScrollView,
            noteLayout,
            reasonLayout,
            activitiesContainer,
            titleText
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment itself
        // stays alive.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.submit_action) {
            if (!isSubmitting) {
                val note = binding.noteLayout.editText?.text.toString()

                // The typed text is compared with each reason's localized title, so free text that
                // matches no title gives null.
                val reason = reasons.find { getString(it.titleRes()) == reasonField.text.toString() }
                if (reason == null) {
                    ActivityUtils.showError(
                        this,
                        Exception(getString(R.string.declare_absence_reason_required))
                    )
                    // Returning true marks the item as handled even though nothing was submitted.
                    return true
                }

                // A note of 1000 characters is accepted; 1001 is rejected with an error, and
                // nothing is submitted.
                if (note.length > 1000) {
                    ActivityUtils.showError(
                        this,
                        Exception(getString(R.string.declare_absence_note_too_long))
                    )
                    return true
                }

                val repository = viewModel.value as AbsenceRepository

                // Set before the launch, so a second tap that arrives before the coroutine runs is
                // already ignored.
                isSubmitting = true
                lifecycleScope.launch(Dispatchers.Main) {
                    SubmitAbsencesCoroutine(this@DeclareAbsenceReasonFragment, reason, note, repository).submit()
                }
            }
            return true
        }
        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment leaves the foreground, for example when
        // navigating away.
        hideSoftKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.declare_absence_title)

        val registrations = navArgs.registrations
        // Zero or one registration gets the singular title; two or more get the plural.
        val title = if (registrations.size <= 1) {
            getString(R.string.declaring_absence)
        } else {
            getString(R.string.declaring_absences)
        }
        binding.titleText.text = title

        val container = binding.activitiesContainer
        // Ensures the container holds only the cards added in the loop below.
        container.removeAllViews()

        registrations.forEachIndexed { index, registration ->
            val activity = registration.activity
            val content =
                layoutInflater.inflate(R.layout.absence_content, container, false) as CardView
            container.addView(content)
            val indicator = findChild(content, R.id.indicator)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + content.resources.getResourceName(R.id.indicator)
                )
            val title = findChild(content, R.id.title) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + content.resources.getResourceName(R.id.title)
                )

            // Every card except the last gets an 8dp bottom margin; at density 2.0 that is 16px.
            if (index != registrations.size - 1) {
                val marginInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    content.resources.displayMetrics
                ).toInt()
                (content.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = marginInPx
            }

            val color = view.context.getColor(colorRes(activity))
            // Alpha 51 of 255 is about 20% opacity, so the card background is a faint tint of the
            // activity colour, while the indicator and title use it at full strength.
            content.setCardBackgroundColor(withAlpha(color, 51))
            indicator.setBackgroundColor(color)
            title.setTextColor(color)
            // The title shows the activity's display name and its start time, joined by a bullet.
            title.text = "${displayName(activity)} • ${timeFormatter.format(activity.startDate)}"
        }

        // Dropdown entries are the localized titles in the order of reasons, which the lookup in
        // onOptionsItemSelected relies on.
        val adapter = ArrayAdapter(requireContext(),
            R.layout.dropdown_item,
            reasons.map { getString(it.titleRes()) })

        reasonField.setAdapter(adapter)

        // Prefills only when every registration that has a reason shares the same one: ILLNESS,
        // null, ILLNESS gives ILLNESS, while no reasons, or ILLNESS and LATE, give null and leave
        // the field empty.
        registrations.mapNotNull(AbsenceRegistration::reason).toSet().singleOrNull()?.let {
            // Passing false turns off filtering, so setting the text in code does not open the
            // dropdown.
            reasonField.setText(getString(it.titleRes()), false)
        }

        // Notes follow the same rule: a single distinct non-null note is prefilled, and differing
        // notes leave the field empty.
        registrations.mapNotNull(AbsenceRegistration::note).toSet().singleOrNull()?.let {
            binding.noteLayout.editText?.setText(it, TextView.BufferType.EDITABLE)
        }
    }
}
