package B3;

import androidx.activity.result.ActivityResultCallback;

/**
 * An ActivityResultCallback of the app (R8-merged, with a kind). Kind 8: MainActivity's
 * POST_NOTIFICATIONS request; the notification channel is created whether or not the permission is
 * granted, so the answer needs no further handling. Kind 5: EventsFragment's payment-app launcher.
 * Kind 1 (target MainActivity): the Play app-update flow's answer (DispatchLambda kind 0).
 */
public final class b_2 implements ActivityResultCallback<Object> {
    public final int kind;

    public final Object target;

    public b_2(int kind) {
        this(kind, null);
    }

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 8:
                // Granted or denied: notifications simply show or stay silent.
                break;
            case 1:
                // The update flow reports its progress to MainActivity's install-state listener
                // (A); a declined or failed flow is offered again on the next start.
                break;
            case 5:
                // EventsFragment's payment link, handed to the app that pays: that app's answer
                // needs no handling here, the events page shows the payment's state itself.
                break;
            default:
                throw new IllegalStateException("Unknown callback kind " + this.kind);
        }
    }
}
