package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Stands for androidx.viewbinding.ViewBindings.findChildViewById: the descendant with this id, or null. */
fun findChild(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
