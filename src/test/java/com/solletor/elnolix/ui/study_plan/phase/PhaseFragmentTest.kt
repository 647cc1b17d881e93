package com.solletor.elnolix.ui.study_plan.phase

import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solletor.elnolix.R
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.activity.create.Forms.goesTo
import com.solletor.elnolix.ui.activity.create.Forms.row
import com.solletor.elnolix.ui.activity.create.Forms.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner

/** A phase of the study plan list opens PhaseFragment (title, content, refresh). */
@RunWith(StartRunner::class)
class PhaseFragmentTest {
    @After
    fun close() = SignedIn.close()

    @Test
    fun aPhaseOfTheStudyPlanShowsItsTitleAndContentAndRefreshes() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val a = SignedIn.launch()
        // The list screen has no drawer item of its own in the first commit: opened by its destination.
        a.navController.navigate(R.id.StudyPlanFragment)
        assertTrue(SignedIn.idle { screen(a).containsAll(listOf("2a ma", "Andengradspolynomier")) })
        row(a, "Andengradspolynomier")!!.performClick()
        goesTo(a, R.id.PhaseFragment)
        assertTrue(SignedIn.idle { screen(a).contains("14 moduler") })
        assertEquals("Andengradspolynomier", a.supportActionBar!!.title)
        assertTrue(screen(a).containsAll(listOf(a.getString(2131886526), a.getString(2131886525))))
        val text = a.findViewById<TextView>(2131231509)!!
        assertTrue(text.text.startsWith("Parablen, toppunkt og diskriminant."))

        // Pull to refresh loads the phase again (native phaseDetails).
        text.text = ""
        val refresh = a.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(SignedIn.idle { text.text.startsWith("Parablen") && !refresh.isRefreshing })
    }
}
