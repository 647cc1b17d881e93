/*
 * Runs as a suspend edit block over mutable preferences and deletes all entries scoped to the user
 * held by the cache policy, recognised by a key name that starts with the user's id and a hyphen.
 * invoke binds the records through create on a fresh copy and runs its body once. The body first
 * collects the matching keys and then removes them.
 */
package app.session;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.text.StringsKt;

/**
 * Removes every entry whose key starts with the current user's id.
 */
public final class RemoveByPrefix extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserCache config;
    /**
     * The records being edited, set by create before the body runs.
     */
    public Object map;

    public RemoveByPrefix(UserCache policy, Continuation continuation) {
        super(2, continuation);
        this.config = policy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences records = (MutablePreferences) obj;
        RemoveByPrefix removebyprefix = (RemoveByPrefix) create((Object) records, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removebyprefix.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RemoveByPrefix removebyprefix = new RemoveByPrefix(this.config, continuation);
        removebyprefix.map = obj;
        return removebyprefix;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        MutablePreferences records = (MutablePreferences) this.map;
        Set set = records.asMap().keySet();
        ArrayList arrayList = new ArrayList();

        Iterator it = set.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Preferences.Key preferenceKey = (Preferences.Key) next;

            // The hyphen keeps ids that are prefixes of each other apart: for id 12, the key
            // 12-grades matches but 123-grades does not.
            if (StringsKt.startsWith(preferenceKey.getName(), this.config.user.userId + "-", false)) {
                arrayList.add(next);
            }
        }

        // Removal happens in a separate pass, after the key set has been read in full.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Preferences.Key preferenceKey2 = (Preferences.Key) it2.next();

            records.remove(preferenceKey2);
        }

        return Unit.INSTANCE;
    }
}
