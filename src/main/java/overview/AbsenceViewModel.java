package overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.github.mikephil.charting.data.PieEntry;
import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Absence;
import com.solletor.elnolix.lectiokit.model.AbsenceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.session.BaseRefreshViewModel;
import app.session.Result;
import elnolix.model.AbsenceTerm;
import elnolix.model.AbsenceType;
import kotlin.jvm.functions.Function1;

/**
 * The absence overview's figures, loaded with the native action "absenceOverview" (the school
 * year's absence per team, as AbsenceData). "first" is the normal (class) absence, "second" the
 * written absence, both as accrued so far: the count is the absent units, the duration their share
 * of all units in percent, and the chart entries one slice per team with absence.
 */
public final class AbsenceViewModel extends BaseRefreshViewModel {
    public final ElnolixClient client;
    public final LiveData<List<Absence>> absences;
    public final LiveData<Double> firstCount;
    public final LiveData<Double> firstDuration;
    public final LiveData<Double> secondCount;
    public final LiveData<Double> secondDuration;
    public final LiveData<List<PieEntry>> firstChartEntries;
    public final LiveData<List<PieEntry>> secondChartEntries;

    public AbsenceViewModel(ElnolixClient client) {
        this.client = client;
        this.absences = Transformations.map(this.resultLiveData, (Function1<Object, List<Absence>>) result -> {
            Object value = result == null ? null : ((Result) result).value;
            return value == null ? Collections.emptyList() : (List<Absence>) ((AbsenceData) value).data;
        });
        this.firstCount = Transformations.map(this.absences, (Function1<List<Absence>, Double>) list -> units(list, AbsenceType.NORMAL));
        this.firstDuration = Transformations.map(this.absences, (Function1<List<Absence>, Double>) list -> percentage(list, AbsenceType.NORMAL));
        this.secondCount = Transformations.map(this.absences, (Function1<List<Absence>, Double>) list -> units(list, AbsenceType.WRITTEN));
        this.secondDuration = Transformations.map(this.absences, (Function1<List<Absence>, Double>) list -> percentage(list, AbsenceType.WRITTEN));
        this.firstChartEntries = Transformations.map(this.absences, (Function1<List<Absence>, List<PieEntry>>) list -> entries(list, AbsenceType.NORMAL));
        this.secondChartEntries = Transformations.map(this.absences, (Function1<List<Absence>, List<PieEntry>>) list -> entries(list, AbsenceType.WRITTEN));
    }

    /** The accrued absences of one type. */
    public static List<Absence> accrued(List<Absence> list, AbsenceType type) {
        ArrayList<Absence> result = new ArrayList<>();
        for (Absence absence : list) {
            if (absence.type == type && absence.term == AbsenceTerm.ACCRUED) {
                result.add(absence);
            }
        }
        return result;
    }

    /** Sum of the absent units of one type. */
    public static double units(List<Absence> list, AbsenceType type) {
        double sum = 0.0;
        for (Absence absence : accrued(list, type)) {
            sum += absence.measuredUnits;
        }
        return sum;
    }

    /** Absent units of one type as a percentage of all its units: 3 of 12 gives 25; no units gives 0. */
    public static double percentage(List<Absence> list, AbsenceType type) {
        double total = 0.0;
        for (Absence absence : accrued(list, type)) {
            total += absence.totalUnits;
        }
        return total == 0.0 ? 0.0 : units(list, type) / total * 100.0;
    }

    /** One slice per team with absent units of this type, labelled with the team. */
    public static List<PieEntry> entries(List<Absence> list, AbsenceType type) {
        ArrayList<PieEntry> result = new ArrayList<>();
        for (Absence absence : accrued(list, type)) {
            if (absence.measuredUnits > 0.0) {
                result.add(new PieEntry((float) absence.measuredUnits, absence.team));
            }
        }
        return result;
    }

    @Override
    public final Object load(kotlin.coroutines.Continuation continuation) {
        return this.client.sendRequest("absenceOverview", Collections.emptyMap(), AbsenceData.Companion.serializer(), continuation);
    }
}
