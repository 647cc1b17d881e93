/*
 * A navigation action from the inbox to one message thread, carrying the thread as a parcelable
 * argument. Equality, hashing and text form all go by the thread alone.
 */
package app.inbox;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.MessageThread;

import java.util.Objects;

/**
 * Action from the inbox to one thread. The bundle key "messageThread" is the key
 * MessageThreadFragmentArgs.fromBundle reads.
 */
public final class ActionOpenThread implements NavDirections {
    public final MessageThread messageThread;

    public ActionOpenThread(MessageThread messageThread) {
        // No null check is made here. equals compares threads through Objects.equals, while
        // hashCode calls the thread directly.
        this.messageThread = messageThread;
    }

    @Override
    public final int getActionId() {
        return R.id.actionOpenThread;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putParcelable requires MessageThread to be Parcelable, so the thread crosses into the
        // destination as a parcel.
        bundle.putParcelable("messageThread", this.messageThread);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ActionOpenThread && Objects.equals(this.messageThread, ((ActionOpenThread) obj).messageThread));
    }

    @Override
    public final int hashCode() {
        return this.messageThread.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as ActionOpenThread(messageThread=…) with the thread's own toString.
        return "ActionOpenThread(messageThread=" + this.messageThread + ")";
    }
}
