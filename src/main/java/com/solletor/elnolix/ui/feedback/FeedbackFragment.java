/*
 * Shows a layout with two buttons and a text view, and gives each button its own click listener.
 * onCreateView inflates the layout, requires all three views to be present and stores the root and
 * both buttons in binding. onViewCreated then attaches a FeedbackClickListener built with 0 to the
 * button read from q, and one built with 1 to the button read from p. binding is cleared in
 * onDestroyView, so listeners are attached only while a view exists.
 */
package com.solletor.elnolix.ui.feedback;


import kotlin.jvm.internal.Intrinsics;
import W3.u0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.L1;

import feedback.FeedbackClickListener;

public final class FeedbackFragment extends Fragment {
    /**
     * Filled by onCreateView and set back to null in onDestroyView; onViewCreated relies on it
     * being non-null.
     */
    public L1 binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(
                2131427399,
                container,
                false
        );

        // The top-level view must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) inflate;

        // Views are checked in order: first button, second button, text view. The first one
        // missing stops inflation with a NullPointerException naming its resource.
        Button firstButton = (Button) u0.h(
                inflate,
                2131231076
        );

        if (firstButton == null) {
            String resourceName = inflate.getResources().getResourceName(2131231076);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            Button secondButton = (Button) u0.h(
                    inflate,
                    2131231077
            );

            if (secondButton == null) {
                String resourceName_2 = inflate.getResources().getResourceName(2131231077);

                throw new NullPointerException("Missing required view with ID: ".concat(resourceName_2));
            } else {
                // The text view must exist for inflation to succeed, but only the root and the two
                // buttons are passed into binding.
                TextView textView = (TextView) u0.h(
                        inflate,
                        2131231078
                );

                if (textView == null) {
                    String resourceName_3 = inflate.getResources().getResourceName(2131231078);

                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName_3));
                } else {
                    this.binding = new L1(
                            root,
                            firstButton,
                            secondButton
                    );

                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                    return root;
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Clearing binding lets the buttons be released with the view while the fragment itself
        // may be kept.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // onCreateView runs before onViewCreated and sets binding, so this check holds on the
        // normal lifecycle path.
        L1 firstBinding = this.binding;
        Intrinsics.checkNotNull(firstBinding);
        // Both listeners receive this fragment and differ only in the integer passed, 0 here and 1
        // for the second button.
        FeedbackClickListener firstListener = new FeedbackClickListener(
                this,
                0
        );

        ((Button) firstBinding.q).setOnClickListener(firstListener);

        L1 secondBinding = this.binding;
        Intrinsics.checkNotNull(secondBinding);
        FeedbackClickListener secondListener = new FeedbackClickListener(
                this,
                1
        );

        ((Button) secondBinding.p).setOnClickListener(secondListener);
    }

}
