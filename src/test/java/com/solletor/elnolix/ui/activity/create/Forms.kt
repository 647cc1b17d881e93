package com.solletor.elnolix.ui.activity.create

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.schedule.DayCardView
import com.google.android.material.textfield.TextInputLayout
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.shell.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime

/** Driving the schedule's forms (activity, private appointment) the way a user does. */
object Forms {
    /** The visible texts under [v]. */
    fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (!v.isShown) return out
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun screen(a: MainActivity) = texts(a.window.decorView)

    /** The first shown view under [v] that is a [T] and shows [text]. */
    fun <T : View> find(v: View, type: Class<T>, text: String): T? {
        if (type.isInstance(v) && texts(v).contains(text)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type, text)?.let { return it }
        return null
    }

    /** The row of the shown list (R.id.recycler_view) that shows [text]. */
    fun row(a: MainActivity, text: String): View? {
        val list = a.findViewById<ViewGroup>(com.solletor.elnolix.R.id.recycler_view) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
    }

    fun toolbar(a: MainActivity): Toolbar = a.findViewById(2131231540)!!

    /** Taps the toolbar's menu item [id] once it is shown. */
    fun tapMenu(a: MainActivity, id: Int) {
        assertTrue("menu item $id shown", SignedIn.idle { toolbar(a).menu.findItem(id)?.isVisible == true })
        toolbar(a).menu.performIdentifierAction(id, 0)
        SignedIn.idle()
    }

    fun goesTo(a: MainActivity, destination: Int) =
        assertTrue("at destination $destination", SignedIn.idle { a.navController.currentDestination?.id == destination })

    fun type(a: MainActivity, field: Int, text: String) {
        a.findViewById<TextInputLayout>(field)!!.editText!!.setText(text)
    }

    fun field(a: MainActivity, field: Int) = a.findViewById<TextInputLayout>(field)!!.editText!!.text.toString()

    /** Taps a date/time field and answers its date picker and the time picker after it. */
    fun pick(a: MainActivity, field: Int, time: LocalDateTime) {
        a.findViewById<TextInputLayout>(field)!!.editText!!.performClick()
        SignedIn.idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(time.year, time.monthValue - 1, time.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        SignedIn.idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(time.hour, time.minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        SignedIn.idle()
    }

    /** Taps save and expects the error dialog with [message]; dismisses it. */
    fun refused(a: MainActivity, save: Int, message: String) {
        tapMenu(a, save)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()
        SignedIn.idle()
    }

    /** Taps the schedule's card of the activity titled [title]. */
    fun openCard(a: MainActivity, title: String) {
        assertTrue("card $title shown", SignedIn.idle { find(a.window.decorView, DayCardView::class.java, title) != null })
        find(a.window.decorView, DayCardView::class.java, title)!!.performClick()
        SignedIn.idle()
    }
}
