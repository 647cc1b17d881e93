package binding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the new-message screen (layout 2131427406, a ScrollView): the body input layout
 * (2131231224), the subject input layout (2131231229), the recipients' chip group (2131231389) and
 * the recipient autocomplete field (2131231390), in the layout's id order. The children keep their
 * view types; callers cast them.
 */
public final class FormBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Object firstChild;
    public final Object secondChild;
    public final Object thirdChild;
    public final Object fourthChild;

    public FormBinding(ScrollView rootView, Object firstChild, Object secondChild, Object thirdChild, Object fourthChild) {
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
    }

    @Override
    public final ScrollView getRoot() {
        return this.rootView;
    }
}
