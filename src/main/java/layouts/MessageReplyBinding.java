/*
 * Finds and keeps the reply screen's views. inflate builds message_reply and passes its root to
 * bind. bind looks up the subject and body input layouts by ID and wraps them together with the
 * root, cast to ScrollView, which getRoot returns for the ViewBinding contract. When a child view
 * is missing, bind throws instead of returning a partial binding.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.solletor.elnolix.R;

/**
 * View binding of the reply / edit screen (layout message_reply): the subject and body input
 * layouts under a scroll view.
 */
public final class MessageReplyBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextInputLayout subjectLayout;
    public final TextInputLayout bodyLayout;

    public MessageReplyBinding(ScrollView root, TextInputLayout subjectLayout, TextInputLayout bodyLayout) {
        this.rootView = root;
        this.subjectLayout = subjectLayout;
        this.bodyLayout = bodyLayout;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static MessageReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand afterwards, so bind always receives
        // the layout's own root and never parent. With attachToParent true, parent must be
        // non-null.
        View view = inflater.inflate(R.layout.message_reply, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MessageReplyBinding bind(View view) {
        // id is reassigned before each lookup so the exception below names the view that was
        // missing. If subject_layout is absent, the exception names it and body_layout is never
        // looked up.
        int id = R.id.subject_layout;
        TextInputLayout subjectLayout = ViewBindings.findChildViewById(view, id);
        if (subjectLayout != null) {
            id = R.id.body_layout;
            TextInputLayout bodyLayout = ViewBindings.findChildViewById(view, id);
            if (bodyLayout != null) {
                // The cast assumes the layout's root is a ScrollView; any other root type throws
                // ClassCastException here.
                return new MessageReplyBinding((ScrollView) view, subjectLayout, bodyLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
