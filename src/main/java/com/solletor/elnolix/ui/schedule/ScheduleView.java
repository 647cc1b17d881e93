/*
 * Draws one day's timeline. It shows hour labels and lines, module bands and activity cards, each
 * placed inside a RelativeLayout by a top margin and a height taken from minutes after the view's
 * start time. The constructor inflates the layout, finds four RelativeLayouts and hooks a
 * RelayoutListener to the first one. updateActivities stores a new list and date, then calls
 * relayout. relayout works out the hour range, rebuilds every child view and packs overlapping
 * cards into equal-width columns. Every touch is handed to a stored listener before normal
 * dispatch.
 */
package com.solletor.elnolix.ui.schedule;

import kotlin.jvm.internal.Intrinsics;
import A3.u_2;

import app.coordinator.ElementComparator;

import text.ActivityFormatter;

import I5.o_2;
import I5.t_2;

import J.a_2;

import N0.DensityUtils;

import N2.RelayoutListener;

import elnolix.model.ActivityType;

import app.absence.list.ClickListener;

import kotlin.jvm.functions.Function1;


import W3.u0;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.Module;

import d6.k_2;

import f1.ContactRowViewHolder;

import app.schedule.DayCardView;
import app.schedule.LabelView;
import app.schedule.TimeSlotView;

import app.databinding.ViewDayCardBinding;



import z1.ActivityTimes;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScheduleView extends LinearLayout {
    /**
     * Holds the four RelativeLayouts found in the constructor. relayout reaches them as
     * modulesLayout, hourLabelsLayout, hourLinesLayout and activitiesLayout, and clears and
     * refills each on every call.
     */
    public final ContactRowViewHolder binding;

    /**
     * Serves twice: as the pixel height of one hour of timeline and as the height of each hour
     * label. relayout shifts every label up by half of it, 79 px, so the label's middle sits on
     * its hour line.
     */
    public final double hourLabelHeight = 158.0;
    /**
     * Equals 158 / 60, about 2.633 px per minute. For example, a 45 minute module gives 118.5
     * before k_2.y turns it into an int height.
     */
    public final double pixelsPerMinute;
    /**
     * Set by relayout to a whole hour from 0 to 23. It starts at LocalTime.MIN, so it is midnight
     * until the first relayout.
     */
    public LocalTime endTime;
    public List<Module> modules;
    /**
     * Stored and returned by the getter and setter at the end of the class; no other shown code
     * reads it.
     */
    public Function1 activityClickListener;
    public List<Activity> activities;
    /**
     * Passed to ActivityTimes to get each activity's start and end on this day. It starts at
     * LocalDate.MIN, so a first updateActivities with any other date fails the equality shortcut
     * and does lay out.
     */
    public LocalDate date;
    /**
     * Every top margin in relayout is measured in minutes from this whole hour.
     */
    public LocalTime startTime;

    public ScheduleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        this.pixelsPerMinute = this.hourLabelHeight / 60;
        LocalDate min = LocalDate.MIN;
        Intrinsics.checkNotNullExpressionValue(min, "MIN");
        this.date = min;
        this.activities = t_2.p;
        this.modules = t_2.p;
        this.startTime = LocalTime.MIN;
        this.endTime = LocalTime.MIN;
        // Inflated with attachToRoot false and then added by hand, so root is the inflated view
        // itself; the four lookups below search inside it.
        View root = LayoutInflater.from(context).inflate(2131427542, this, false);
        addView(root);
        // missingId is set to each ID just before that ID is looked up. If a lookup returns null,
        // the exception below therefore names the first ID that was not found.
        int missingId = 2131230876;
        RelativeLayout relativeLayout = (RelativeLayout) u0.h(root, 2131230876);
        if (relativeLayout != null) {
            missingId = 2131231125;
            RelativeLayout relativeLayout2 = (RelativeLayout) u0.h(root, 2131231125);
            if (relativeLayout2 != null) {
                missingId = 2131231126;
                RelativeLayout relativeLayout3 = (RelativeLayout) u0.h(root, 2131231126);
                if (relativeLayout3 != null) {
                    missingId = 2131231233;
                    RelativeLayout relativeLayout4 = (RelativeLayout) u0.h(root, 2131231233);
                    if (relativeLayout4 != null) {
                        NestedScrollView scrollView = (NestedScrollView) root;
                        this.binding = new ContactRowViewHolder(relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4);
                        // Registered last, once binding is assigned, because the listener is given
                        // this view.
                        relativeLayout.addOnLayoutChangeListener(new RelayoutListener(1, this));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null. The message carries the resource
        // name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Works in three passes: it picks the hour range, then draws module bands and hour labels and
     * lines, then, only when the activities layout has a width, places activity cards. Hour range
     * example: modules 08:00–09:30 and 10:00–11:30 give start hours 8 and 10 and end hours 9 and
     * 11. The module last hour is 11 + 1 = 12. An activity from 07:45 to 12:20 adds start hour 7
     * and end hour 12. The result is first 7 and last max(12, 12) = 12, so the view runs from
     * 07:00 to 12:00.
     */
    public final void relayout() {
        Iterable moduleIterable = this.modules;
        ArrayList moduleStartHours = new ArrayList(I5.l_2.C(moduleIterable, 10));
        Iterator it = moduleIterable.iterator();
        while (it.hasNext()) {
            moduleStartHours.add(Integer.valueOf(((Module) it.next()).startHour));
        }
        Integer minModuleHour = (Integer) I5.j_2.Y(moduleStartHours);
        int firstHour = minModuleHour != null ? minModuleHour.intValue() : 23;
        Iterable moduleIterable2 = this.modules;
        ArrayList moduleEndHours = new ArrayList(I5.l_2.C(moduleIterable2, 10));
        Iterator it2 = moduleIterable2.iterator();
        while (it2.hasNext()) {
            moduleEndHours.add(Integer.valueOf(((Module) it2.next()).endHour));
        }
        Integer maxModuleHour = (Integer) I5.j_2.X(moduleEndHours);
        // Module end hours get one added, so an end such as 11:30 still has a full hour line below
        // it.
        int moduleLastHour = maxModuleHour != null ? maxModuleHour.intValue() + 1 : 0;
        Iterable activityIterable = this.activities;
        ArrayList activityStartHours = new ArrayList(I5.l_2.C(activityIterable, 10));
        Iterator it3 = activityIterable.iterator();
        while (it3.hasNext()) {
            activityStartHours.add(Integer.valueOf(ActivityTimes.startTime((Activity) it3.next(), this.date).getHour()));
        }
        Integer minActivityHour = (Integer) I5.j_2.Y(activityStartHours);
        if (minActivityHour != null) {
            firstHour = Math.min(firstHour, minActivityHour.intValue());
        }
        Iterable activityIterable2 = this.activities;
        ArrayList activityEndHours = new ArrayList(I5.l_2.C(activityIterable2, 10));
        Iterator it4 = activityIterable2.iterator();
        while (it4.hasNext()) {
            activityEndHours.add(Integer.valueOf(ActivityTimes.endTime((Activity) it4.next(), this.date).getHour()));
        }
        Integer maxActivityHour = (Integer) I5.j_2.X(activityEndHours);
        int lastHour = maxActivityHour != null ? Math.max(moduleLastHour, maxActivityHour.intValue()) : moduleLastHour;
        if (firstHour > lastHour) {
            firstHour = 0;
            lastHour = 0;
        }
        // LocalTime.of rejects hours outside 0–23. moduleLastHour becomes 24 when a module ends
        // during hour 23, and this clamp turns it into 23.
        int clampedFirstHour = Math.max(firstHour, 0);
        int clampedLastHour = Math.min(lastHour, 23);
        this.startTime = LocalTime.of(clampedFirstHour, 0);
        this.endTime = LocalTime.of(clampedLastHour, 0);
        ContactRowViewHolder viewBinding = this.binding;
        ((RelativeLayout) viewBinding.modulesLayout).removeAllViews();
        for (Module module : this.modules) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            LabelView labelView = new LabelView(context);
            Intrinsics.checkNotNullParameter(module, "module");
            labelView.binding.label.setText(labelView.getContext().getString(2131886612, new Object[]{module.number}));
            LocalTime moduleStart = LocalTime.of(module.startHour, module.startMinute);
            LocalTime moduleEnd = LocalTime.of(module.endHour, module.endMinute);
            ChronoUnit chronoUnit = ChronoUnit.MINUTES;
            // Height is the module's own length in minutes; top is the minutes from startTime.
            // With startTime 08:00 and a module from 10:00 to 10:45, top is 120 × 2.633 = 316.0
            // and height is 118.5, both passed to k_2.y.
            int moduleHeight = k_2.y(moduleStart.until(moduleEnd, chronoUnit) * this.pixelsPerMinute);
            int moduleTop = k_2.y(this.startTime.until(moduleStart, chronoUnit) * this.pixelsPerMinute);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, moduleHeight);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = moduleTop;
            ((RelativeLayout) viewBinding.modulesLayout).addView(labelView, layoutParams);
        }
        RelativeLayout hourLabelsLayout = (RelativeLayout) viewBinding.hourLabelsLayout;
        hourLabelsLayout.removeAllViews();
        RelativeLayout hourLinesLayout = (RelativeLayout) viewBinding.hourLinesLayout;
        hourLinesLayout.removeAllViews();
        if (!Intrinsics.areEqual(this.startTime, this.endTime)) {
            int hour = this.startTime.getHour();
            int endHour = this.endTime.getHour();
            if (hour <= endHour) {
                while (true) {
                    LocalTime hourTime = LocalTime.of(hour, 0);
                    Context context2 = getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    TimeSlotView timeSlotView = new TimeSlotView(context2);
                    Intrinsics.checkNotNull(hourTime);
                    timeSlotView.binding.label.setText(hourTime.format(TimeSlotView.timeFormatter));
                    // Subtracting half the label height centres the label on its line. The 07:00
                    // label in a view starting at 07:00 gets topMargin −79.
                    int labelTop = k_2.y((this.startTime.until(hourTime, ChronoUnit.MINUTES) * this.pixelsPerMinute) - (this.hourLabelHeight / 2));
                    double labelHeight = this.hourLabelHeight;
                    RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(-1, (int) labelHeight);
                    labelParams.leftMargin = 0;
                    labelParams.topMargin = labelTop;
                    hourLabelsLayout.addView(timeSlotView, labelParams);
                    Context context3 = getContext();
                    View lineView = new View(context3);
                    lineView.setBackground(new ColorDrawable(getContext().getColor(2131034987)));
                    // The line is 1 px tall. Subtracting 0.5 centres it on the exact minute
                    // position.
                    int lineTop = k_2.y((this.startTime.until(hourTime, ChronoUnit.MINUTES) * this.pixelsPerMinute) - (1.0d / 2));
                    RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(-1, 1);
                    lineParams.topMargin = lineTop;
                    hourLinesLayout.addView(lineView, lineParams);
                    if (hour == endHour) {
                        break;
                    } else {
                        hour++;
                    }
                }
            }
        }
        RelativeLayout activitiesLayout = (RelativeLayout) viewBinding.activitiesLayout;
        activitiesLayout.removeAllViews();
        // A width of zero means the layout has not been measured yet. The cards are left out
        // because the column widths below divide this width.
        int width = activitiesLayout.getWidth();
        if (width == 0) {
            return;
        }
        List activityParams = new ArrayList();
        for (Activity activity : this.activities) {
            LocalTime activityStart = ActivityTimes.startTime(activity, this.date);
            LocalTime activityEnd = ActivityTimes.endTime(activity, this.date);
            Context context4 = getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            DayCardView dayCardView = new DayCardView(context4);
            int color = dayCardView.getContext().getColor(ActivityFormatter.color(activity));
            Context cardContext = dayCardView.getContext();
            int textColorRes;
            // The text colour depends on the status ordinal. Ordinal 0 also depends on whether the
            // type is EXAM, and any ordinal above 2 throws u_2.
            switch (activity.status.ordinal()) {
                case 0:
                    textColorRes = activity.type == ActivityType.EXAM ? 2131034172 : 2131034173;
                    break;
                case 1:
                    textColorRes = 2131034170;
                    break;
                case 2:
                    textColorRes = 2131034171;
                    break;
                default:
                    throw new u_2();
            }
            int textColor = cardContext.getColor(textColorRes);
            // The accent strip gets the full activity colour. The card background gets the value
            // a_2.d gives for that colour and 102.
            int backgroundColor = a_2.d(color, 102);
            ViewDayCardBinding dayCardBinding = dayCardView.binding;
            ((CardView) dayCardBinding.cardView).setCardBackgroundColor(backgroundColor);
            ((View) dayCardBinding.accentView).setBackground(new ColorDrawable(color));
            String titleText = ActivityFormatter.title(activity);
            ArrayList iconSpans = new ArrayList();
            // mutate gives this card its own drawable state, so the setBounds and setTint here do
            // not change other users of the same resource. Bounds start 8 dp in and are 12 dp
            // tall, with the width scaled by the icon's aspect ratio. For a ratio of 1.5 the right
            // edge is dp(18) + dp(8). Alignment 1 is ImageSpan.ALIGN_BASELINE.
            if (activity.hasNote) {
                Drawable drawable = dayCardView.getContext().getDrawable(2131165378);
                Intrinsics.checkNotNull(drawable);
                Drawable noteIcon = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(noteIcon, "mutate(...)");
                float aspectRatio = (float) noteIcon.getIntrinsicWidth() / noteIcon.getIntrinsicHeight();
                Context context5 = dayCardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                int left = DensityUtils.dpToPx(context5, 8);
                Context context6 = dayCardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                int right = DensityUtils.dpToPx(context6, (int) (aspectRatio * 12)) + left;
                Context context7 = dayCardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
                noteIcon.setBounds(left, 0, right, DensityUtils.dpToPx(context7, 12));
                iconSpans.add(new ImageSpan(noteIcon, 1));
            }
            // Unlike the note icon, this one has fixed bounds: from 6 dp to 18 dp wide and 12 dp
            // tall.
            if (activity.hasHomework) {
                Drawable drawable2 = dayCardView.getContext().getDrawable(2131165397);
                Intrinsics.checkNotNull(drawable2);
                Drawable homeworkIcon = drawable2.mutate();
                Intrinsics.checkNotNullExpressionValue(homeworkIcon, "mutate(...)");
                Context context8 = dayCardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
                int left = DensityUtils.dpToPx(context8, 6);
                Context context9 = dayCardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context9, "getContext(...)");
                int right = DensityUtils.dpToPx(context9, 18);
                Context context10 = dayCardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context10, "getContext(...)");
                homeworkIcon.setBounds(left, 0, right, DensityUtils.dpToPx(context10, 12));
                iconSpans.add(new ImageSpan(homeworkIcon, 1));
            }
            StringBuilder textBuilder = new StringBuilder(titleText);
            // One placeholder character per icon span
            int placeholderCount = iconSpans.size();
            if (placeholderCount < 0) {
                throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + placeholderCount + ".");
            }
            StringBuilder placeholders = new StringBuilder(placeholderCount);
            for (int index = 0; index < placeholderCount; index++) {
                // Each span replaces one invisible U+200E left-to-right mark added after the
                // title, so the icons take no visible text of their own.
                placeholders.append("\u200e");
            }
            textBuilder.append(placeholders.toString());
            String string = textBuilder.toString();
            SpannableString spannableString = new SpannableString(string);
            int spanIndex = 0;
            for (Object span : iconSpans) {
                ImageSpan imageSpan = (ImageSpan) span;
                // The tint uses the status text colour, so icons and text match.
                imageSpan.getDrawable().setTint(textColor);
                // Each span covers exactly one placeholder, the note icon first if present. For
                // the title "Math" with both icons, the text has length 6: the note covers 4–5 and
                // the homework covers 5–6. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(imageSpan, titleText.length() + spanIndex, titleText.length() + spanIndex + 1, 33);
                spanIndex++;
            }
            TextView titleView = (TextView) dayCardBinding.titleView;
            titleView.setText(spannableString);
            titleView.setTextColor(textColor);
            String roomsText = ActivityFormatter.roomsText(activity.rooms);
            TextView roomView = (TextView) dayCardBinding.roomView;
            roomView.setText(roomsText);
            roomView.setTextColor(textColor);
            dayCardView.setOnClickListener(new ClickListener(this, 18, activity));
            ChronoUnit chronoUnit2 = ChronoUnit.MINUTES;
            // Placed the same way as the modules: height from the activity's own minutes, top from
            // minutes after startTime.
            int activityHeight = k_2.y(activityStart.until(activityEnd, chronoUnit2) * this.pixelsPerMinute);
            int activityTop = k_2.y(this.startTime.until(activityStart, chronoUnit2) * this.pixelsPerMinute);
            RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-1, activityHeight);
            layoutParams4.leftMargin = 0;
            layoutParams4.topMargin = activityTop;
            // The same LayoutParams objects go into both this list and addView. The column pass
            // below sets leftMargin and width on these objects, and those values are the ones the
            // cards use.
            activityParams.add(layoutParams4);
            activitiesLayout.addView(dayCardView, layoutParams4);
        }
        if (activityParams.size() > 1) {
            // The packing below goes through cards in list order. The comparator is applied only
            // to lists of two or more.
            o_2.E(activityParams, new ElementComparator(7));
        }
        // Pack overlapping activities into side-by-side columns
        ArrayList columns = I5.k_2.z(new List[]{new ArrayList()});
        Iterator paramsIterator = activityParams.iterator();
        while (paramsIterator.hasNext()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) paramsIterator.next();
            Iterator columnIterator = columns.iterator();
            int columnIndex = 0;
            while (true) {
                if (!columnIterator.hasNext()) {
                    columnIndex = -1;
                    break;
                }
                List column = (List) columnIterator.next();
                if (column.isEmpty() || ((RelativeLayout.LayoutParams) I5.j_2.V(column)).topMargin + ((RelativeLayout.LayoutParams) I5.j_2.V(column)).height <= params.topMargin) {
                    break;
                } else {
                    columnIndex++;
                }
            }
            if (columnIndex >= 0) {
                ((List) columns.get(columnIndex)).add(params);
            } else {
                columns.add(I5.k_2.z(new RelativeLayout.LayoutParams[]{params}));
            }
        }
        // columns starts with one list and only grows, so the divisor is at least 1. Integer
        // division leaves any remainder unused. Each card is inset 4 px and made 4 px narrower.
        // With width 1000 and two columns, column 1 gets leftMargin 504 and width 496.
        int columnWidth = width / columns.size();
        Iterator columnsIterator = columns.iterator();
        int columnPosition = 0;
        while (columnsIterator.hasNext()) {
            List column = (List) columnsIterator.next();
            for (RelativeLayout.LayoutParams columnParams : (List<RelativeLayout.LayoutParams>) column) {
                columnParams.leftMargin = (columnPosition * columnWidth) + 4;
                columnParams.width = columnWidth - 4;
            }
            columnPosition++;
        }
    }

    /**
     * Does nothing when both the list and the date are equal to the stored ones. The modules field
     * is left as it is, so relayout draws the modules already held.
     */
    public final void updateActivities(List<Activity> list, LocalDate date) {
        Intrinsics.checkNotNullParameter(list, "newActivities");
        if (Intrinsics.areEqual(this.activities, list) && Intrinsics.areEqual(this.date, date)) {
            return;
        }
        this.activities = list;
        this.date = date;
        relayout();
    }

    /**
     * The timeline's cards and its NestedScrollView take the touches: a touch listener (the
     * fragment's swipe detector) watches every touch before they get it.
     */
    private View.OnTouchListener touchWatcher;

    /**
     * The listener is stored rather than passed to the superclass, so it sees touches through
     * dispatchTouchEvent instead of as this view's own touch handler.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        this.touchWatcher = listener;
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        if (this.touchWatcher != null) {
            // The listener's return value is ignored, so it can only watch.
            // super.dispatchTouchEvent still sends every event on to the children.
            this.touchWatcher.onTouch(this, event);
        }
        return super.dispatchTouchEvent(event);
    }

    public final Function1 getActivityClickListener() {
        return this.activityClickListener;
    }

    public final void setActivityClickListener(Function1 listener) {
        this.activityClickListener = listener;
    }
}
