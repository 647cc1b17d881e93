package app.session;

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

/**
 * index selects the branch. source and target change meaning with each index.
 */
public final class UiUpdateAction implements U5.l_2 {
    public final int index;
    public final Object source;
    public final Object target;

    public UiUpdateAction(Object obj, int index, Object obj2) {
        this.index = index;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Delivers one value per time the flag is set. compareAndSet clears it, so later
                // values are dropped until it is set true again.
                if (((AtomicBoolean) this.source).compareAndSet(true, false)) {
                    ((androidx.lifecycle.Q_2) this.target).onChanged(obj);
                }
                return H5.x_2.a;
            case 1:
                H5.h_2 pair = (H5.h_2) obj;
                AbsenceOverviewFragment absenceOverviewFragment = (AbsenceOverviewFragment) this.source;
                V5.j_2.f("this$0", absenceOverviewFragment);
                ContentBinding contentBinding = (ContentBinding) this.target;
                V5.j_2.f("$binding", contentBinding);
                double first = ((Number) pair.p).doubleValue();
                double second = ((Number) pair.q).doubleValue();
                // A zero total shows "0" instead of dividing by zero. For example, 3 absent of 12
                // gives (3/12)*100 = 25 before formatting, and the ratio shows "3/12".
                String percentageText = second == 0.0 ? "0" : absenceOverviewFragment.decimalFormat.format((first / second) * 100);
                String str = absenceOverviewFragment.decimalFormat.format(first);
                String strFormat = absenceOverviewFragment.decimalFormat.format(second);
                String str2 = percentageText + "%";
                ((TextView) contentBinding.percentage).setText(str2);
                String str3 = str + "/" + strFormat;
                ((TextView) contentBinding.ratio).setText(str3);
                return H5.x_2.a;
            case 2:
                // Keeps only absences whose type and term are identical (==) to source and target.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : (List) obj) {
                    Absence absence = (Absence) obj2;
                    if (absence.type == ((AbsenceType) this.source) && absence.term == ((AbsenceTerm) this.target)) {
                        arrayList.add(obj2);
                    }
                }
                // Sums absent and total into a pair. An empty match yields (0.0, 0.0), which case
                // 1 shows as "0%".
                H5.h_2 pair2 = new H5.h_2(Double.valueOf(0.0d), Double.valueOf(0.0d));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Absence absence2 = (Absence) it.next();
                    pair2 = new H5.h_2(Double.valueOf(((Number) pair2.p).doubleValue() + absence2.absent), Double.valueOf(((Number) pair2.q).doubleValue() + absence2.total));
                }
                return pair2;
            case 3:
                ((h6.c_2) this.source).r.removeCallbacks((s3.a_2) this.target);
                return H5.x_2.a;
            // target's getClass call only fails fast when target is null. f(null) then runs on
            // source.
            default:
                ((o6.b_2) this.target).getClass();
                ((o6.c_2) this.source).f(null);
                return H5.x_2.a;
        }
    }
}
