/*
 * Index-selected callbacks for the absence overview and for coroutine cleanup. Index 2 filters a
 * list of Absence by type and term and sums measured and total units into a Pair. Index 1 turns
 * such a Pair into the percentage and ratio texts. Index 0 forwards a value to an Observer once
 * per arming of an AtomicBoolean, index 3 removes a posted Runnable from a Handler, and the
 * default unlocks a Mutex.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import elnolix.model.AbsenceTerm;
import elnolix.model.AbsenceType;

import com.solletor.elnolix.lectiokit.model.Absence;
import com.solletor.elnolix.ui.absence.overview.AbsenceOverviewFragment;

import databinding.ContentBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UiUpdateAction implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final Object source;
    public final Object target;

    /**
     * The argument order is source, index, target, and the types of source and target depend on
     * index.
     */
    public UiUpdateAction(Object obj, int index, Object obj2) {
        this.index = index;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Only the caller that flips the flag from true to false delivers, so one arming
                // yields one delivery even across several emissions. Later values are dropped
                // until the flag is set true again.
                if (((AtomicBoolean) this.source).compareAndSet(true, false)) {
                    ((androidx.lifecycle.Observer) this.target).onChanged(obj);
                }
                return H5.x_2.a;
            case 1:
                kotlin.Pair pair = (kotlin.Pair) obj;
                AbsenceOverviewFragment absenceOverviewFragment = (AbsenceOverviewFragment) this.source;
                Intrinsics.checkNotNullParameter(absenceOverviewFragment, "this$0");
                ContentBinding contentBinding = (ContentBinding) this.target;
                Intrinsics.checkNotNullParameter(contentBinding, "$binding");
                double first = ((Number) pair.getFirst()).doubleValue();
                double second = ((Number) pair.getSecond()).doubleValue();
                // A zero total gives 0 instead of dividing by zero. Example: first 3 and second 12
                // give 25 before formatting, which is then suffixed with % next to the 3/12 ratio.
                String percentageText = second == 0.0 ? "0" : absenceOverviewFragment.decimalFormat.format((first / second) * 100);
                String str = absenceOverviewFragment.decimalFormat.format(first);
                String strFormat = absenceOverviewFragment.decimalFormat.format(second);
                String str2 = percentageText + "%";
                ((TextView) contentBinding.percentage).setText(str2);
                String str3 = str + "/" + strFormat;
                ((TextView) contentBinding.ratio).setText(str3);
                return H5.x_2.a;
            case 2:
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : (List) obj) {
                    Absence absence = (Absence) obj2;
                    // Identity comparison on both type and term; an absence must match both to
                    // count.
                    if (absence.type == ((AbsenceType) this.source) && absence.term == ((AbsenceTerm) this.target)) {
                        arrayList.add(obj2);
                    }
                }
                // Starts at (0.0, 0.0), so an empty or fully filtered list yields zero totals,
                // which case 1 shows as 0%.
                kotlin.Pair pair2 = new kotlin.Pair(Double.valueOf(0.0d), Double.valueOf(0.0d));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Absence absence2 = (Absence) it.next();
                    // Example: units (1, 2) and (0.5, 2) sum to (1.5, 4.0), which case 1 turns
                    // into 37.5 before formatting.
                    pair2 = new kotlin.Pair(Double.valueOf(((Number) pair2.getFirst()).doubleValue() + absence2.measuredUnits), Double.valueOf(((Number) pair2.getSecond()).doubleValue() + absence2.totalUnits));
                }
                return pair2;
            case 3:
                // kotlinx.coroutines.android's HandlerContext: drops the posted block from its handler
                // (source is that handler: the library's own field is private).
                ((android.os.Handler) this.source).removeCallbacks((Runnable) this.target);
                return H5.x_2.a;
            // target's getClass call only fails fast when target is null. The mutex (source) is
            // then unlocked without an owner.
            default:
                this.target.getClass();
                ((kotlinx.coroutines.sync.Mutex) this.source).unlock(null);
                return H5.x_2.a;
        }
    }
}
