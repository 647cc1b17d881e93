package R

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields the view itself, then every view below it.
fun View.ViewTreeWalker(): Sequence<View> = sequence {
    yield(this@ViewTreeWalker)
    
    // A view that is not a ViewGroup yields only itself.
    if (this@ViewTreeWalker is ViewGroup) {
        yieldAll(this@ViewTreeWalker.descendants)
    }
}
