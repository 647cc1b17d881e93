package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stands for androidx.viewbinding.ViewBindings: the generated view bindings' child lookup by id.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The descendant of root with the given id, or null (ViewBindings.findChildViewById). */
    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
