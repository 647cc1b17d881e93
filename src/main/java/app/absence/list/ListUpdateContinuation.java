/*
 * Coroutine body that swaps an AbsenceListAdapter's rows for a given list and tells the adapter
 * that everything changed. invoke and create follow the SuspendLambda pattern: each call builds a
 * new instance holding the same adapter and list, then runs invokeSuspend with Unit.
 */
package app.absence.list;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class ListUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbsenceListAdapter adapter;
    public final ArrayList list;

    public ListUpdateContinuation(AbsenceListAdapter absenceListAdapter, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.adapter = absenceListAdapter;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation builds a fresh instance through create and runs it straight away with Unit as
        // the result.
        ListUpdateContinuation continuation = (ListUpdateContinuation) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.list;
        return new ListUpdateContinuation(this.adapter, arrayList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, so the rows are left untouched in that case.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = this.list;
        AbsenceListAdapter absenceListAdapter = this.adapter;
        // Rows are replaced before notifyDataSetChanged so the full refresh reads the new list.
        absenceListAdapter.setRows(arrayList);
        absenceListAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
