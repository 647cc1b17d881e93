package app.databinding;

import android.view.View;

/**
 * View binding of a day-absence row (layout 2131427431): the student's name and picture and the
 * row of activity cards.
 */
public final class JaldeViaItemBinding {
    public final View root;
    public final Object name;
    public final Object picture;
    public final Object activities;

    public JaldeViaItemBinding(View root, Object name, Object picture, Object activities) {
        this.root = root;
        this.name = name;
        this.picture = picture;
        this.activities = activities;
    }
}
