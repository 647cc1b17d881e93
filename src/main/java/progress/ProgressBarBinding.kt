package progress

import androidx.core.widget.NestedScrollView
import com.solletor.elnolix.ui.EmptyStateRecyclerView

/** View binding of fragment_absence_registrations: the scroll root and its empty-state list. */
class ProgressBarBinding(val root: NestedScrollView, val recycler: EmptyStateRecyclerView)
