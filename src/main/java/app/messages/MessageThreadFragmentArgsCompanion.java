package app.messages;

import android.os.Bundle;

/**
 * Holds no state; MessageThreadFragmentArgs exposes one shared instance as its Companion.
 */
public final class MessageThreadFragmentArgsCompanion {
    public final MessageThreadFragmentArgs fromBundle(Bundle bundle) {
        return MessageThreadFragmentArgs.fromBundle(bundle);
    }
}
