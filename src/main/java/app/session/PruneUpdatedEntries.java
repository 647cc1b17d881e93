package app.session;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

import base.BaseKt;
import base.Unit;
import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.SuspendFunction2;
import preferences.MutablePreferences;
import preferences.PreferenceKey;
import text.DateUtils;
import text.StringMatchers;
import text.StringsKt;

/**
 * Drops cached values whose "-updated" timestamp is older than the cache duration.
 */
public final class PruneUpdatedEntries extends SuspendLambda implements SuspendFunction2 {
    /**
     * Reference instant that each entry's age is measured against.
     */
    public final Instant cutoff;
    public final UserCache policy;
    public Object value;

    public PruneUpdatedEntries(Instant instant, UserCache policy, Continuation continuation) {
        this.cutoff = instant;
        this.policy = policy;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences records = (MutablePreferences) obj;
        PruneUpdatedEntries dropevict = (PruneUpdatedEntries) create((Continuation) obj2, (Object) records);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight through on the fresh copy and returns Unit. Nothing in the body
        // suspends.
        dropevict.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PruneUpdatedEntries dropevict = new PruneUpdatedEntries(cutoff, this.policy, continuation);
        dropevict.value = obj;
        return dropevict;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BaseKt.throwOnFailure(obj);

        MutablePreferences records = (MutablePreferences) this.value;
        Iterable iterable = records.asMap().keySet();
        // Matching keys are collected before any removal, so the iteration over the map's keys
        // never overlaps with removing entries.
        ArrayList<Object> arrayList = new ArrayList();

        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            PreferenceKey preferenceKey = (PreferenceKey) element;

            // The suffix match is case-sensitive.
            if (StringsKt.endsWith(preferenceKey.name, "-updated", false)) {
                arrayList.add(element);
            }
        }

        ArrayList arrayList2 = new ArrayList();

        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            PreferenceKey preferenceKey = (PreferenceKey) it2.next();

            PreferenceKey preferenceKey2 = preferenceKey == null ? null : preferenceKey;
            if (preferenceKey2 != null) {
                arrayList2.add(preferenceKey2);
            }
        }

        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            PreferenceKey preferenceKey = (PreferenceKey) it3.next();

            // An "-updated" entry holds epoch seconds. If it is missing or not set, the pair is
            // kept.
            Long l = (Long) records.get(preferenceKey);

            // Eviction needs the age to be strictly greater than cacheDuration. Example: updated
            // 7200 s before the cutoff with a one-hour duration is removed, while exactly 3600 s
            // is kept.
            if (l != null && Duration.between(Instant.ofEpochSecond(l.longValue()), this.cutoff).compareTo(this.policy.cacheDuration) > 0) {
                // "grades-updated" maps to the string key "grades". Both the timestamp and its
                // value are dropped.
                PreferenceKey preferenceKey2 = DateUtils.stringPreferencesKey(StringMatchers.removeSuffix(preferenceKey.name, "-updated"));

                records.remove(preferenceKey);
                records.remove(preferenceKey2);
            }
        }

        return Unit.INSTANCE;
    }
}
