package app.session

import androidx.fragment.app.Fragment

/** Kotlin form of [ActivityUtils.showError]: the error dialog for [exception] over this fragment. */
fun Fragment.showError(exception: Exception) = ActivityUtils.showError(this, exception)
