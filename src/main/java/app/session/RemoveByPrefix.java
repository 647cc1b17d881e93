package app.session;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import base.BaseKt;
import base.Unit;
import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.SuspendFunction2;
import preferences.MutablePreferences;
import preferences.PreferenceKey;
import text.StringsKt;

/**
 * Removes every entry whose key starts with the current user's id.
 */
public final class RemoveByPrefix extends SuspendLambda implements SuspendFunction2 {
    /**
     * Supplies the user id that marks which keys belong to the current user.
     */
    public final UserCache config;
    public Object map;

    public RemoveByPrefix(UserCache policy, Continuation continuation) {
        this.config = policy;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences records = (MutablePreferences) obj;
        RemoveByPrefix removebyprefix = (RemoveByPrefix) create((Continuation) obj2, (Object) records);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight through on the fresh copy and returns Unit. Nothing in the body
        // suspends.
        removebyprefix.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RemoveByPrefix removebyprefix = new RemoveByPrefix(this.config, continuation);
        removebyprefix.map = obj;
        return removebyprefix;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BaseKt.throwOnFailure(obj);

        MutablePreferences records = (MutablePreferences) this.map;
        Set set = records.asMap().keySet();
        // Keys are gathered first and removed afterwards, so removal never happens during the
        // iteration over the map's keys.
        ArrayList arrayList = new ArrayList();

        Iterator it = set.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            PreferenceKey preferenceKey = (PreferenceKey) next;

            // The trailing "-" keeps user "12" from matching keys of user "123", such as
            // "123-grades". The match is case-sensitive.
            if (StringsKt.startsWith(preferenceKey.name, this.config.user.id + "-", false)) {
                arrayList.add(next);
            }
        }

        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            PreferenceKey preferenceKey2 = (PreferenceKey) it2.next();

            // Every key with the prefix is removed, whatever type its value has.
            records.remove(preferenceKey2);
        }

        return Unit.INSTANCE;
    }
}
