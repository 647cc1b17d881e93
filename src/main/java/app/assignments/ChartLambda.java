/*
 * Implements three callbacks in one Function1, picked by kind. Kinds 0 and 1 are the observers
 * AssignmentsViewModel registers on its mediator. Each passes the latest assignment list and the
 * current status through a shared ListFilters and hands the result to the mediator: kind 0 runs
 * when the list changes and kind 1 when the status changes. Any other kind turns a map of label to
 * number into pie slices. It builds a single data set and its aggregated bounds, applies the
 * captured colours and value formatter, and installs the result on a PieChart.
 */
package app.assignments;

import kotlin.jvm.internal.Intrinsics;
import H5.x_2;

import android.graphics.Color;

import androidx.lifecycle.O_2;
import androidx.lifecycle.P_2;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import elnolix.model.AssignmentStatus;

public final class ChartLambda implements kotlin.jvm.functions.Function1 {
    /**
     * kind selects the branch of invoke, and so fixes how target, transform and owner are cast:
     * mediator, filter and view model for 0 and 1; colour list, value formatter and chart for any
     * other value.
     */
    public final int kind;
    public final Object target;
    public final Object transform;
    public final Object owner;

    public ChartLambda(Object target, Object transform, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.transform = transform;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    List assignments = (List) obj;
                    P_2 mediator = (O_2) this.target;
                    ListFilters filter = (ListFilters) this.transform;
                    AssignmentsViewModel viewModel = (AssignmentsViewModel) this.owner;
                    Intrinsics.checkNotNullParameter(viewModel, "$this_run");
                    Intrinsics.checkNotNull(assignments);
                    // The status read here may be null, because FilterTabListener sets null for
                    // its first tab, so the filter can receive null as the status.
                    mediator.j(filter.invoke(assignments, viewModel.status.d()));
                    return x_2.a;
                }
            case 1:
                {
                    AssignmentStatus it = (AssignmentStatus) obj;
                    P_2 mediator = (O_2) this.target;
                    ListFilters filter = (ListFilters) this.transform;
                    AssignmentsViewModel viewModel = (AssignmentsViewModel) this.owner;
                    Intrinsics.checkNotNullParameter(viewModel, "$this_run");
                    // A status change needs loadState to already hold a list. If it is still null,
                    // checkNotNull throws and nothing is pushed to the mediator.
                    Object d = viewModel.loadState.d();
                    Intrinsics.checkNotNull(d);
                    mediator.j(filter.invoke(d, it));
                    return x_2.a;
                }
            default:
                {
                    Map data = (Map) obj;
                    ArrayList colors = (ArrayList) this.target;
                    J1.a_2 valueFormatter = (J1.a_2) this.transform;
                    PieChart chart = (PieChart) this.owner;
                    Intrinsics.checkNotNull(data);
                    // Makes one slice per map entry, in the map's iteration order. Each value must
                    // be a Number and is read as a double, then narrowed to float, and each key
                    // must be a String, or the cast throws.
                    ArrayList arrayList = new ArrayList<>(data.size());
                    Iterator it = data.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        I1.e_2 pieEntry = new I1.e_2();
                        pieEntry.q = null;
                        pieEntry.p = (float) ((Number) entry.getValue()).doubleValue();
                        pieEntry.r = 0.0f;
                        pieEntry.s = (String) entry.getKey();
                        arrayList.add(pieEntry);
                    }
                    I1.d_2 pieDataSet = new I1.d_2();
                    pieDataSet.a = null;
                    pieDataSet.b = null;
                    pieDataSet.c = "DataSet";
                    // d is set to 1 here, which sends this set into the e/f branch of the
                    // aggregation below.
                    pieDataSet.d = 1;
                    pieDataSet.e = true;
                    pieDataSet.g = 3;
                    pieDataSet.h = Float.NaN;
                    pieDataSet.i = Float.NaN;
                    pieDataSet.j = true;
                    pieDataSet.k = new O1.b_2(0);
                    pieDataSet.l = 17.0f;
                    pieDataSet.m = true;
                    pieDataSet.a = new ArrayList<>();
                    pieDataSet.b = new ArrayList<>();
                    pieDataSet.a.add(Integer.valueOf(Color.rgb(140, 234, 255)));
                    pieDataSet.b.add(Integer.valueOf(-16777216));
                    pieDataSet.c = null;
                    // -3.4028235E38f is -Float.MAX_VALUE. The maximum o starts at the lowest float
                    // and the minimum p at the highest, so the first real value replaces both.
                    pieDataSet.o = -3.4028235E38f;
                    pieDataSet.p = Float.MAX_VALUE;
                    pieDataSet.q = -3.4028235E38f;
                    pieDataSet.r = Float.MAX_VALUE;
                    pieDataSet.n = arrayList;
                    // With an empty map the scan is skipped and o and p keep those sentinels. For
                    // values 2, 5 and 3 the scan ends with p = 2 and o = 5, while q and r are
                    // never touched by it.
                    if (!arrayList.isEmpty()) {
                        pieDataSet.o = -3.4028235E38f;
                        pieDataSet.p = Float.MAX_VALUE;
                        pieDataSet.q = -3.4028235E38f;
                        pieDataSet.r = Float.MAX_VALUE;
                        for (Object item : arrayList) {
                            I1.e_2 pieEntry = (I1.e_2) item;
                            // Null entries are skipped, though every entry added above is
                            // non-null.
                            if (pieEntry == null) {
                                continue;
                            }
                            float value = pieEntry.p;
                            if (value < pieDataSet.p) {
                                pieDataSet.p = value;
                            }
                            if (value > pieDataSet.o) {
                                pieDataSet.o = value;
                            }
                        }
                    }
                    pieDataSet.s = 0.0f;
                    pieDataSet.t = 18.0f;
                    pieDataSet.u = 1;
                    pieDataSet.v = 1;
                    pieDataSet.w = -16777216;
                    pieDataSet.x = 1.0f;
                    pieDataSet.y = 75.0f;
                    pieDataSet.z = 0.3f;
                    pieDataSet.A = 0.4f;
                    pieDataSet.B = true;
                    I1.d_2[] dataSets = { pieDataSet };
                    I1.a_2 pieData = new I1.c_2();
                    pieData.a = -3.4028235E38f;
                    pieData.b = Float.MAX_VALUE;
                    pieData.c = -3.4028235E38f;
                    pieData.d = Float.MAX_VALUE;
                    pieData.e = -3.4028235E38f;
                    pieData.f = Float.MAX_VALUE;
                    pieData.g = -3.4028235E38f;
                    pieData.h = Float.MAX_VALUE;
                    // The data object holds exactly one data set, pieDataSet, so the bounds below
                    // come from it alone.
                    ArrayList<I1.d_2> dataSetList = new ArrayList<>();
                    dataSetList.add(dataSets[0]);
                    pieData.i = dataSetList;
                    pieData.a = -3.4028235E38f;
                    pieData.b = Float.MAX_VALUE;
                    pieData.c = -3.4028235E38f;
                    pieData.d = Float.MAX_VALUE;
                    // Folds each set's bounds into the overall bounds a to d, and into e/f or g/h
                    // depending on whether the set's d is 1.
                    for (I1.d_2 set : dataSetList) {
                        float max = set.o;
                        float min = set.p;
                        if (pieData.a < max) {
                            pieData.a = max;
                        }
                        if (pieData.b > min) {
                            pieData.b = min;
                        }
                        if (pieData.c < set.q) {
                            pieData.c = set.q;
                        }
                        if (pieData.d > set.r) {
                            pieData.d = set.r;
                        }
                        if (set.d == 1) {
                            if (pieData.e < max) {
                                pieData.e = max;
                            }
                            if (pieData.f > min) {
                                pieData.f = min;
                            }
                        } else {
                            if (pieData.g < max) {
                                pieData.g = max;
                            }
                            if (pieData.h > min) {
                                pieData.h = min;
                            }
                        }
                    }
                    // e to h are reset and recomputed from only the sets whose d is 1 or 2. Here
                    // the single set has d 1, so e and f end up equal to its o and p (5 and 2 in
                    // the example above), while g and h stay at the sentinels.
                    pieData.e = -3.4028235E38f;
                    pieData.f = Float.MAX_VALUE;
                    pieData.g = -3.4028235E38f;
                    pieData.h = Float.MAX_VALUE;
                    // First data set on axis dependency 1
                    I1.d_2 firstLeft = null;
                    for (I1.d_2 set : dataSetList) {
                        if (set.d == 1) {
                            firstLeft = set;
                            break;
                        }
                    }
                    if (firstLeft != null) {
                        pieData.e = firstLeft.o;
                        pieData.f = firstLeft.p;
                        for (I1.d_2 set : dataSetList) {
                            if (set.d == 1) {
                                if (set.p < pieData.f) {
                                    pieData.f = set.p;
                                }
                                if (set.o > pieData.e) {
                                    pieData.e = set.o;
                                }
                            }
                        }
                    }
                    // First data set on axis dependency 2
                    I1.d_2 firstRight = null;
                    for (I1.d_2 set : dataSetList) {
                        if (set.d == 2) {
                            firstRight = set;
                            break;
                        }
                    }
                    if (firstRight != null) {
                        pieData.g = firstRight.o;
                        pieData.h = firstRight.p;
                        for (I1.d_2 set : dataSetList) {
                            if (set.d == 2) {
                                if (set.p < pieData.h) {
                                    pieData.h = set.p;
                                }
                                if (set.o > pieData.g) {
                                    pieData.g = set.o;
                                }
                            }
                        }
                    }
                    // These settings are applied after the data object is built, and the loops
                    // below reach the same set through pieData.i.
                    pieDataSet.s = O1.e_2.a(1.0f);
                    // The captured colour list replaces the one-entry default list created in a
                    // above.
                    pieDataSet.a = colors;
                    pieDataSet.f = valueFormatter;
                    // Entry labels are drawn only when there are at most six slices, so a
                    // seven-entry map hides them.
                    chart.setDrawEntryLabels(arrayList.size() <= 6);
                    for (I1.d_2 set : (ArrayList<I1.d_2>) pieData.i) {
                        set.getClass();
                        set.l = O1.e_2.a(14.0f);
                    }
                    // The value colour list b is emptied and given the single entry -1, which
                    // replaces its default entry.
                    for (I1.d_2 set : (ArrayList<I1.d_2>) pieData.i) {
                        List valueColors = set.b;
                        valueColors.clear();
                        valueColors.add(Integer.valueOf(-1));
                    }
                    // setData comes before invalidate so that the redraw uses the new data.
                    chart.setData(((I1.c_2) pieData).toPieData());
                    chart.invalidate(); /* Invalidate the chart to refresh all axis and data */
                    return x_2.a;
                }
        }
    }
}
