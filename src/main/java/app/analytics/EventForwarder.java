/*
 * Forwards each event callback to one of two sinks chosen by kind. Kind 0 treats target as an
 * EventSink and, for names in its watched set, sends a bundle holding the sanitized name under
 * "events" with code 2 to its forwardSink. Any other kind treats target as a SharedHolder wrapping
 * an EventSink and sends the name, timestamp and params with code 3.
 */
package app.analytics;

import android.os.Bundle;

import adapters.SharedHolder;
import common.EventSink;
import eventsets.EventSet;
import events.EventCallback;
import events.EventSanitizer;

import java.util.HashSet;

public final class EventForwarder implements EventCallback {
    // 0: forwards watched event names; otherwise forwards full events that have an origin.
    public final int kind;
    public final Object target;

    public EventForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(long timestampMillis, Bundle params, String origin, String eventName) {
        switch (this.kind) {
            case 0:
                EventSink eventSink = (EventSink) this.target;
                // The watched set must be a HashSet or this cast throws; a name outside the set
                // sends nothing.
                if (((HashSet) eventSink.eventNames).contains(eventName)) {
                    Bundle bundle2 = new Bundle();
                    EventSet eventSet = EventFilters.excluded;
                    String sanitized = EventSanitizer.replace(eventName, EventSanitizer.sourceNames, EventSanitizer.targetNames);
                    // When EventSanitizer.replace returns null, the raw event name is sent
                    // instead.
                    bundle2.putString("events", sanitized == null ? eventName : sanitized);
                    ((EventSink) eventSink.forwardSink).dispatch(2, bundle2);
                    break;
                }
                break;
            default:
                if (origin != null && !EventFilters.excluded.contains(eventName)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("name", eventName);
                    bundle3.putLong("timestampInMillis", timestampMillis);
                    bundle3.putBundle("params", params);
                    ((EventSink) ((SharedHolder) this.target).value).dispatch(3, bundle3);
                    break;
                }
                break;
        }
    }
}
