package main;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * A Play Services task success listener that hands the result to a Kotlin function (kind 0: the
 * app-update info to ResultHandler).
 */
public final class ResultListener implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1<Object, ?> callback;

    public ResultListener(int kind, Function1<Object, ?> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
