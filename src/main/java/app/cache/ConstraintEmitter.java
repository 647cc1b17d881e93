/*
 * Turns each state change into a message on a channel, choosing the message with the controller's
 * isSatisfied and taking the id from getConstraintId.
 */
package app.cache;

import i6.s_2;
import i6.t_2;

public final class ConstraintEmitter {
    public final BaseConstraintController controller;
    public final t_2 channel;

    public ConstraintEmitter(BaseConstraintController controller, t_2 channel) {
        this.controller = controller;
        this.channel = channel;
    }

    // Sends a "not met" state carrying the constraint id, or the shared "met" state.
    public final void onStateChanged(Object newState) {
        BaseConstraintController controller = this.controller;
        b1.c_2 newState2;
        if (controller.isSatisfied(newState)) {
            newState2 = new b1.b_2(controller.getConstraintId());
        } else {
            newState2 = b1.a_2.a;
        }

        // The channel given at construction must be an s_2 at runtime, or this cast throws
        // ClassCastException.
        s_2 sendChannel = (s_2) this.channel;
        // getClass() throws NullPointerException when the channel is null, before anything is
        // sent.
        sendChannel.getClass();
        sendChannel.l(newState2);
    }
}
