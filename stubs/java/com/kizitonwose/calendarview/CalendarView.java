// Stand-in for com.kizitonwose:CalendarView 1.x (com.kizitonwose.calendarview.CalendarView); the 1.x library is
// not served here. It does the work of the configuration the app uses (cv_dayViewResource, horizontal, paged,
// cv_maxRowCount 1, cv_hasBoundaries false): one page per week, seven day cells wide.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.kizitonwose.calendarview.utils.Size;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private int dayViewResource;
    private DayBinder dayBinder;
    private Function1 monthScrollListener;
    private Size daySize;
    private final List<CalendarMonth> pages = new ArrayList<>();
    private int lastReportedPage = -1;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            dayViewResource = attrs.getAttributeResourceValue(APP_NAMESPACE, "cv_dayViewResource", 0);
            if (dayViewResource == 0) {
                // Compiled layouts carry the app's own namespace for res-auto: read the attribute by its id.
                int attr = context.getResources().getIdentifier("cv_dayViewResource", "attr", context.getPackageName());
                android.content.res.TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
                dayViewResource = values.getResourceId(0, 0);
                values.recycle();
            }
        }
        // This stub always uses a horizontal layout with page snapping; it reads no cv_orientation
        // or cv_scrollMode attribute, unlike the library, which lays out by those attributes.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new WeekAdapter());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    reportVisiblePage();
                }
            }
        });
    }

    public void setDayBinder(DayBinder binder) {
        this.dayBinder = binder;
        getAdapter().notifyDataSetChanged();
    }

    public void setMonthScrollListener(Function1 listener) {
        this.monthScrollListener = listener;
    }

    public void setDaySize(Size size) {
        this.daySize = size;
        getAdapter().notifyDataSetChanged();
    }

    /** Builds the pages: every week that touches a month from startMonth to endMonth. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        pages.clear();
        LocalDate weekStart = startMonth.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        LocalDate last = endMonth.atEndOfMonth();
        while (!weekStart.isAfter(last)) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int i = 0; i < 7; i++) {
                week.add(new CalendarDay(weekStart.plusDays(i), DayOwner.THIS_MONTH));
            }
            pages.add(new CalendarMonth(YearMonth.from(weekStart), Collections.singletonList(week)));
            weekStart = weekStart.plusWeeks(1);
        }
        lastReportedPage = -1;
        getAdapter().notifyDataSetChanged();
        post(this::reportVisiblePage);
    }

    /** Rebinds the cell of this date, so the binder can show a changed state. */
    public void notifyDateChanged(LocalDate date) {
        int page = pageOf(date);
        if (page >= 0) {
            getAdapter().notifyItemChanged(page);
        }
    }

    public void scrollToDate(LocalDate date) {
        int page = pageOf(date);
        if (page >= 0) {
            scrollToPosition(page);
            post(this::reportVisiblePage);
        }
    }

    public void smoothScrollToDate(LocalDate date) {
        int page = pageOf(date);
        if (page >= 0) {
            smoothScrollToPosition(page);
        }
    }

    private int pageOf(LocalDate date) {
        for (int i = 0; i < pages.size(); i++) {
            List<CalendarDay> week = pages.get(i).weekDays.get(0);
            if (!date.isBefore(week.get(0).date) && !date.isAfter(week.get(week.size() - 1).date)) {
                return i;
            }
        }
        return -1;
    }

    private void reportVisiblePage() {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        int page = manager.findFirstCompletelyVisibleItemPosition();
        if (page < 0) {
            page = manager.findFirstVisibleItemPosition();
        }
        if (page < 0 || page >= pages.size() || page == lastReportedPage) {
            return;
        }
        lastReportedPage = page;
        if (monthScrollListener != null) {
            monthScrollListener.invoke(pages.get(page));
        }
    }

    private final class WeekAdapter extends RecyclerView.Adapter<WeekHolder> {
        @Override
        public int getItemCount() {
            return pages.size();
        }

        @Override
        public WeekHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new WeekHolder(row);
        }

        @Override
        public void onBindViewHolder(WeekHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            List<CalendarDay> week = pages.get(position).weekDays.get(0);
            if (row.getChildCount() != week.size()) {
                row.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(row.getContext());
                for (int i = 0; i < week.size(); i++) {
                    // Without cv_dayViewResource, this stub fills each cell with a blank View; the
                    // library's CalendarView instead throws when that attribute is not set.
                    View dayView = dayViewResource != 0 ? inflater.inflate(dayViewResource, row, false) : new View(row.getContext());
                    // With no day size set, this stub gives each cell an equal share of the row's
                    // width and wraps its height, whereas the library by default makes square
                    // cells a seventh of the calendar's width.
                    LinearLayout.LayoutParams params = daySize != null
                            ? new LinearLayout.LayoutParams(daySize.width, daySize.height)
                            : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    row.addView(dayView, params);
                }
            }
            for (int i = 0; i < week.size(); i++) {
                View dayView = row.getChildAt(i);
                if (dayBinder == null) {
                    continue;
                }
                Object container = dayView.getTag();
                if (!(container instanceof ViewContainer)) {
                    container = dayBinder.create(dayView);
                    dayView.setTag(container);
                }
                dayBinder.bind((ViewContainer) container, week.get(i));
            }
        }
    }

    private static final class WeekHolder extends RecyclerView.ViewHolder {
        WeekHolder(View itemView) {
            super(itemView);
        }
    }
}
