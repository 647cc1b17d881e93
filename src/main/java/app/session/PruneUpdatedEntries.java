/*
 * Runs as a suspend edit block over mutable preferences. Each key ending in -updated holds a time
 * in epoch seconds for the string entry named the same way without that suffix. invoke makes a
 * copy with the records bound through create and runs its body once. The body first gathers the
 * timestamp keys and only then removes expired pairs, so the key set is not changed while it is
 * being read.
 */
package app.session;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Drops cached values whose "-updated" timestamp is older than the cache duration.
 */
public final class PruneUpdatedEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The reference instant that ages are measured against, rather than the current clock.
     */
    public final Instant cutoff;
    public final UserCache policy;
    public Object value;

    public PruneUpdatedEntries(Instant instant, UserCache policy, Continuation continuation) {
        super(2, continuation);
        this.cutoff = instant;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences records = (MutablePreferences) obj;
        PruneUpdatedEntries dropevict = (PruneUpdatedEntries) create((Object) records, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dropevict.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares cutoff and policy and receives the records being edited as its value.
        PruneUpdatedEntries dropevict = new PruneUpdatedEntries(cutoff, this.policy, continuation);
        dropevict.value = obj;
        return dropevict;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        MutablePreferences records = (MutablePreferences) this.value;
        Iterable iterable = records.asMap().keySet();
        ArrayList<Object> arrayList = new ArrayList();

        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            Key preferenceKey = (Key) element;

            if (StringsKt.endsWith(preferenceKey.getName(), "-updated", false)) {
                arrayList.add(element);
            }
        }

        ArrayList arrayList2 = new ArrayList();

        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Key preferenceKey = (Key) it2.next();

            Key preferenceKey2 = preferenceKey == null ? null : preferenceKey;
            if (preferenceKey2 != null) {
                arrayList2.add(preferenceKey2);
            }
        }

        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            Key preferenceKey = (Key) it3.next();

            // The timestamp is read as a Long. A key with no value is skipped, and a value of
            // another type fails this cast.
            Long l = (Long) records.get(preferenceKey);

            // An entry is pruned only when its age is strictly greater than maxAge. For example,
            // with a stored time of 1000, a cutoff of 4600 seconds and maxAge of one hour, the age
            // equals maxAge and the entry stays; one second older and it goes.
            if (l != null && Duration.between(Instant.ofEpochSecond(l.longValue()), this.cutoff).compareTo(this.policy.maxAge) > 0) {
                Key preferenceKey2 = PreferencesKeys.stringKey(StringsKt.removeSuffix(preferenceKey.getName(), "-updated"));

                // The timestamp and its data entry are dropped together. If the data entry is
                // already absent, the second remove changes nothing.
                records.remove(preferenceKey);
                records.remove(preferenceKey2);
            }
        }

        return Unit.INSTANCE;
    }
}
