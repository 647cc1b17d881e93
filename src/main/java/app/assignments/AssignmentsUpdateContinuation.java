/*
 * Pushes a captured assignment list into an AssignmentsAdapter as a two-argument coroutine body. b
 * builds a fresh instance through f, which carries over the adapter and list with the new
 * continuation, then runs i on it, which replaces the adapter's items and redraws the whole list.
 */
package app.assignments;

import H5.x_2;

import java.util.ArrayList;

public final class AssignmentsUpdateContinuation extends N5.i {
    public final AssignmentsAdapter owner;
    public final ArrayList assignments;

    public AssignmentsUpdateContinuation(AssignmentsAdapter owner, ArrayList assignments, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.assignments = assignments;
    }

    @Override
    public final Object i(Object obj) {
        H5.a_2.d(obj);
        AssignmentsAdapter assignmentsAdapter = this.owner;
        // setItems has to come before notifyDataSetChanged, otherwise the adapter would redraw its
        // old items.
        assignmentsAdapter.setItems(this.assignments);
        assignmentsAdapter.notifyDataSetChanged();
        return x_2.a;
    }

    @Override
    public final Object b(Object scope, Object continuation) {
        AssignmentsUpdateContinuation created = (AssignmentsUpdateContinuation) f((kotlin.coroutines.Continuation) continuation, scope);
        kotlin.Unit unit = x_2.a;
        created.i(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation f(kotlin.coroutines.Continuation continuation, Object obj) {
        ArrayList arrayList = this.assignments;
        return new AssignmentsUpdateContinuation(this.owner, arrayList, continuation);
    }
}
