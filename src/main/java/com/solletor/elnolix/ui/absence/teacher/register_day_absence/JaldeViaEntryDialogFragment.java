/*
 * Shows one student's absence entry as a dialog, with one card for each activity of the given list
 * item, and lets the user change the recorded percentages. The constructor copies the item's
 * percentages into selections. onCreateView binds the layout, and onViewCreated inflates one card
 * per activity and then calls updateViews, which colours and labels each card from selections.
 * applyStatus writes a status into selections, passes the whole map to the callback after each
 * change and redraws. The cards in views line up by index with item.activities, so the list must
 * be built before updateViews runs.
 */
package com.solletor.elnolix.ui.absence.teacher.register_day_absence;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.absence.list.ClickListener;


import views.ViewFinder;

import app.jaldevia.JaldeViaEntryDialogFragmentCompanion;
import app.jaldevia.JaldeViaListItem;
import app.jaldevia.JaldeViaDialogClickListener;
import app.jaldevia.SavePercentagesCallback;

import androidx.core.graphics.ColorUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.Activity;

import bindings.EntryDialogBinding;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class JaldeViaEntryDialogFragment extends DialogFragment {
    public static final JaldeViaEntryDialogFragmentCompanion Companion = new JaldeViaEntryDialogFragmentCompanion();
    /**
     * Formats activity start times as a short, locale-dependent clock time in the device's default
     * zone, so the same instant can read differently on devices set to different zones.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            .withZone(ZoneId.systemDefault());
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated checks it for null before
     * each use, so reading it outside that window fails.
     */
    public EntryDialogBinding binding;
    public final JaldeViaListItem item;
    public final SavePercentagesCallback onChanged;
    /**
     * Working copy of the item's percentages, keyed by activity id; edits go here, and this class
     * never writes to item.percentages.
     */
    public final LinkedHashMap selections;
    /**
     * Card views in the same order as item.activities; it starts as an empty list and is replaced
     * in onViewCreated.
     */
    public Object views;

    public JaldeViaEntryDialogFragment(JaldeViaListItem jaldeViaItem, SavePercentagesCallback callback) {
        Intrinsics.checkNotNullParameter(jaldeViaItem, "item");
        this.item = jaldeViaItem;
        this.onChanged = callback;
        // The map is copied, so edits to selections leave the item's own map untouched.
        this.selections = new LinkedHashMap(jaldeViaItem.percentages);
        this.views = EmptyList.INSTANCE;
    }

    /**
     * The system's constructor, when it restores the dialog after the screen was recreated. The
     * item and the callback are gone with the old screen, so onCreate closes the dialog.
     */
    public JaldeViaEntryDialogFragment() {
        this.item = null;
        this.onChanged = null;
        this.selections = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the no-argument constructor leaves item null, and the other methods read item
        // without a check, so such a dialog is closed at once.
        if (this.item == null) {
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the app's own dialog theme rather than the default one.
        return new Dialog(requireContext(), R.style.Theme_Elnolix_AbsenceEntryDialog);
    }

    /**
     * Redraws every card from selections: its colour, text line, start time and whether it is
     * enabled. It runs once the cards exist and again after each change made in applyStatus.
     */
    public final void updateViews() {
        JaldeViaListItem jaldeViaItem = this.item;
        Iterator it = ((Iterable) jaldeViaItem.activities).iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;

            Activity activity = (Activity) it.next();
            // Module count and percentage are looked up by activity id; either may be absent, and
            // the text then leaves that part out.
            Integer moduleCount = (Integer) jaldeViaItem.modules.get(activity.id);
            Integer percentage = (Integer) this.selections.get(activity.id);
            // Cards are matched to activities by position, so views must hold one entry per
            // activity or get throws.
            View view = (View) ((List) this.views).get(index);
            CardView cardView = (CardView) view;
            // missingId is moved to each id before its lookup, so the exception below names the
            // view that was not found.
            int missingId = R.id.time_text;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.time_text);

            if (textView != null) {
                missingId = R.id.title_text;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.title_text);

                if (textView2 != null) {
                    // Only cards whose percentage is exactly 0 or 100 can be tapped; a partial
                    // value such as 50, or no value, leaves the card disabled.
                    view.setEnabled((percentage != null && percentage.intValue() == 0) || (percentage != null && percentage.intValue() == 100));
                    view.setOnClickListener(new ClickListener(this, 3, activity));
                    // Colour by percentage: no value is grey, 0 is red, 100 is green, and anything
                    // else, such as 40, is blue.
                    int color = requireContext().getColor(percentage == null ? R.color.grey2 : (percentage != null && percentage.intValue() == 0) ? R.color.red : (percentage != null && percentage.intValue() == 100) ? R.color.green : R.color.blue);
                    // Alpha 51 of 255 gives the card background about 20 percent opacity of the
                    // text colour.
                    cardView.setCardBackgroundColor(ColorUtils.setAlphaComponent(color, 51));
                    textView2.setTextColor(color);
                    textView.setTextColor(color);

                    List<String> teams = activity.teams;
                    // The heading is the first team, else the activity title, else an empty
                    // string.
                    String heading = (String) CollectionsKt.firstOrNull(teams);
                    String fallback = activity.title;
                    if (heading == null) {
                        heading = fallback == null ? "" : fallback;
                    }

                    ArrayList parts = CollectionsKt.arrayListOf(new String[]{heading});
                    if (moduleCount != null) {
                        String string = getString(R.string.entry_modules, new Object[]{moduleCount});
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        parts.add(string);
                    }

                    String location = (String) CollectionsKt.firstOrNull(activity.rooms);
                    if (location != null) {
                        parts.add(location);
                    }
                    if (percentage != null) {
                        String string2 = getString(R.string.string_percent_f, new Object[]{percentage});
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        parts.add(string2);
                    }
                    StringBuilder sb = new StringBuilder();
                    // Parts are joined with a middle dot and no limit. A team, a module count and
                    // a room give three parts and two separators, and a set percentage adds a
                    // fourth part.
                    CollectionsKt.joinTo(parts, sb, " \u00b7 ", "", "", -1, "...", null);
                    // The bold span below covers exactly the heading's characters and has
                    // exclusive bounds, so nothing after the first part is styled.
                    SpannableString spannableString = new SpannableString(sb);
                    // The first part is shown in bold
                    spannableString.setSpan(new StyleSpan(1), 0, ((String) parts.get(0)).length(), 33);
                    textView2.setText(spannableString);
                    textView.setText(timeFormatter.format(activity.startDate));
                    // index advances only after a card is fully drawn; a card missing either text
                    // view ends the loop with the exception below.
                    index = nextIndex;
                    continue;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Sets each activity whose original percentage is present and not partial to status, calling
     * the callback and redrawing after each one. With a=0, b=50, c=100 and status 100, a and c
     * become 100, b keeps 50, an activity with no value is skipped, and the callback runs twice.
     */
    public final void applyStatus(int status) {
        JaldeViaListItem jaldeViaItem = this.item;
        for (Activity activity : (List<Activity>) jaldeViaItem.activities) {

            // The test reads item.percentages, the values the dialog opened with, not selections,
            // so earlier edits in this dialog don't change which activities qualify.
            Integer current = (Integer) jaldeViaItem.percentages.get(activity.id);
            if (current != null) {
                int intValue = current.intValue();
                // Activities with a partial percentage keep their value
                if (1 <= intValue && intValue < 100) {
                    continue;
                }
                Integer value = Integer.valueOf(status);
                LinkedHashMap linkedHashMap = this.selections;
                linkedHashMap.put(activity.id, value);
                // The callback receives the whole selections map, not only the changed entry.
                this.onChanged.invoke(linkedHashMap);
                updateViews();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching; the returned root is added to the dialog by the fragment
        // machinery.
        View inflate = layoutInflater.inflate(R.layout.dialog_register_absence_entry, viewGroup, false);
        // Each required view is looked up in turn, and the first one not found ends in the
        // exception below, which names its id.
        int missingId = R.id.header_text;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.header_text);
        if (textView != null) {
            missingId = R.id.list_layout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.list_layout);
            if (linearLayout != null) {
                missingId = R.id.first_button;
                Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.first_button);
                if (button != null) {
                    missingId = R.id.second_button;
                    Button button2 = (Button) ViewFinder.findChildViewById(inflate, R.id.second_button);
                    if (button2 != null) {
                        LinearLayout root = (LinearLayout) inflate;
                        this.binding = new EntryDialogBinding(root, textView, linearLayout, button, button2);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be freed, since the fragment can outlive its
        // view.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The header shows the title of the student in the item's entry.
        EntryDialogBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ((TextView) binding1.titleText).setText(this.item.entry.student.title);
        // Both buttons get the same listener type, differing only in the code 0 or 1 passed with
        // this fragment.
        EntryDialogBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);

        ((Button) binding2.firstButton).setOnClickListener(new JaldeViaDialogClickListener(this, 0));
        EntryDialogBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);

        ((Button) binding3.secondButton).setOnClickListener(new JaldeViaDialogClickListener(this, 1));
        LayoutInflater from = LayoutInflater.from(getContext());
        Iterable iterable = (Iterable) this.item.activities;

        // The list is pre-sized to the activity count, or to 10 when the size can't be known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Only the count and order matter here: one card per activity.
            it.next();
            EntryDialogBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            // Cards are inflated against listLayout for their layout parameters but not attached;
            // the loop below adds them.
            arrayList.add(from.inflate(R.layout.item_absence_entry_activity, (LinearLayout) binding4.listLayout, false));
        }
        // views is set before updateViews, which indexes into it.
        this.views = arrayList;
        EntryDialogBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((LinearLayout) binding5.listLayout).addView((View) it2.next());
        }
        // Fills the new cards with their colours and text.
        updateViews();
    }

}
