/*
 * Shows a dialog with a title and four option cards, each labelled, coloured and given a click
 * listener tagged with its index 0 to 3. A choice goes through selectPercentage. It writes the
 * value into the RegisterAbsenceFragment view model's cache under the entry's student id, redraws
 * that one row of the fragment's adapter and closes the dialog. The PercentageCallback target
 * carries the fragment, the entry and the row position. Only the two-argument constructor can set
 * it; without it the dialog closes itself in onCreate.
 */
package com.solletor.elnolix.ui.absence.teacher.register_absence;

import kotlin.jvm.internal.Intrinsics;
import app.elnolix.dispatch.PercentageCallback;

import app.absence.register.AbsenceOptionClickListener;

import app.session.ServiceHolder;

import J.a_2;

import rows.AbsenceOptionBinding;


import W3.u0;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.AbsenceEntry;

import java.util.ArrayList;
import java.util.List;

public final class AbsenceEntryDialogFragment extends DialogFragment {
    /**
     * Holds the root, the four option bindings in first to fourth and the title TextView in fifth.
     * It is null outside the view's lifetime.
     */
    public ServiceHolder binding;
    public final String title;
    /**
     * This is null when the system restores the dialog through the no-argument constructor.
     * selectPercentage reads its fragment, entry and position fields.
     */
    public final PercentageCallback absenceTarget;

    public AbsenceEntryDialogFragment(String str, PercentageCallback absenceEntryTarget) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.absenceTarget = absenceEntryTarget;
    }

    /**
     * The system's constructor, when it restores the dialog after the screen was recreated. The
     * target is gone with the old screen, so onCreate closes the dialog.
     */
    public AbsenceEntryDialogFragment() {
        this("", null);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.absenceTarget == null) {
            dismiss();
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), 2131951616);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.absence_entry_dialog, viewGroup, false);
        // i is overwritten only when a lookup fails, so it ends as the id of the first missing
        // view. For example, if the third option is absent, i becomes i3 and the thrown message
        // names it.
        int i = 2131230738;
        View findChild = u0.h(inflate, 2131230738);
        if (findChild != null) {
            AbsenceOptionBinding bind = AbsenceOptionBinding.bind(findChild);
            int i2 = 2131230739;
            View findChild2 = u0.h(inflate, 2131230739);
            if (findChild2 != null) {
                AbsenceOptionBinding bind2 = AbsenceOptionBinding.bind(findChild2);
                int i3 = 2131230740;
                View findChild3 = u0.h(inflate, 2131230740);
                if (findChild3 != null) {
                    AbsenceOptionBinding bind3 = AbsenceOptionBinding.bind(findChild3);
                    int i4 = 2131230741;
                    View findChild4 = u0.h(inflate, 2131230741);
                    if (findChild4 != null) {
                        AbsenceOptionBinding bind4 = AbsenceOptionBinding.bind(findChild4);
                        int i5 = 2131230742;
                        TextView textView = (TextView) u0.h(inflate, 2131230742);
                        if (textView != null) {
                            // The argument order matters: first to fourth are read back as the
                            // options in this order, and fifth as the title.
                            this.binding = new ServiceHolder((LinearLayout) inflate, bind, bind2, bind3, bind4, textView, 1);
                            Intrinsics.checkNotNullExpressionValue((LinearLayout) inflate, "getRoot(...)");
                            return inflate;
                        }
                        i = i5;
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so the dialog keeps no views after they are destroyed.
        // getBinding() fails until the next onCreateView.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) getBinding().fifth).setText(this.title);
        ((AbsenceOptionBinding) getBinding().first).label.setText(getString(2131886111));
        ((AbsenceOptionBinding) getBinding().second).label.setText(getString(2131886113));
        ((AbsenceOptionBinding) getBinding().third).label.setText(getString(2131886112));
        ((AbsenceOptionBinding) getBinding().fourth).label.setText(getString(2131886114));
        // The option list and colour list are paired by position, so the n-th option gets the n-th
        // colour. A new option needs a colour at the same index, or it is left out of the pairing.
        List asList = I5.k_2.y(new AbsenceOptionBinding[]{(AbsenceOptionBinding) getBinding().first, (AbsenceOptionBinding) getBinding().second, (AbsenceOptionBinding) getBinding().third, (AbsenceOptionBinding) getBinding().fourth});
        List asList2 = I5.k_2.y(new Integer[]{Integer.valueOf(R.color.attendanceColor), Integer.valueOf(R.color.lateColor), Integer.valueOf(R.color.absenceExcusedColor), Integer.valueOf(2131034985)});
        // Pair each option with its color: text in full color, card in a translucent tint.
        for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) I5.j_2.n0((Iterable) asList, (Iterable) asList2)) {
            Object first = pair.getFirst();
            Intrinsics.checkNotNullExpressionValue(first, "<get-first>(...)");
            AbsenceOptionBinding absenceOptionBinding = (AbsenceOptionBinding) first;
            // The resource id from the pair is resolved to a colour int. That single value is used
            // for the label and as the base of the card tint.
            int color = requireContext().getColor(((Number) pair.getSecond()).intValue());
            int alphaComponent = a_2.d(color, 51);
            absenceOptionBinding.label.setTextColor(color);
            absenceOptionBinding.card.setCardBackgroundColor(alphaComponent);
        }
        ((AbsenceOptionBinding) getBinding().first).card.setOnClickListener(new AbsenceOptionClickListener(this, 0));
        ((AbsenceOptionBinding) getBinding().second).card.setOnClickListener(new AbsenceOptionClickListener(this, 1));
        ((AbsenceOptionBinding) getBinding().third).card.setOnClickListener(new AbsenceOptionClickListener(this, 2));
        ((AbsenceOptionBinding) getBinding().fourth).card.setOnClickListener(new AbsenceOptionClickListener(this, 3));
    }

    public final void selectPercentage(int i) {
        PercentageCallback absenceEntryTarget = this.absenceTarget;
        // getClass() throws a NullPointerException when the target is null, before the cache or
        // adapter is touched.
        absenceEntryTarget.getClass();
        ((RegisterAbsenceFragment) absenceEntryTarget.fragment).getViewModel().cache.put(((AbsenceEntry) absenceEntryTarget.entry).student.id, Integer.valueOf(i));
        ((RegisterAbsenceFragment) absenceEntryTarget.fragment).adapter.notifyItemRangeChanged(absenceEntryTarget.position, 1, null);
        // The cache write and the row redraw come first, so the row is rebound with the new value
        // before the dialog closes. notifyItemRangeChanged with count 1 and a null payload rebinds
        // only the entry at position; for example, position 4 redraws row 4 alone.
        dismiss();
    }

    /**
     * Intrinsics.checkNotNull throws once onDestroyView has cleared the binding.
     */
    public final ServiceHolder getBinding() {
        ServiceHolder serviceHolder = this.binding;
        Intrinsics.checkNotNull(serviceHolder);
        return serviceHolder;
    }
}
