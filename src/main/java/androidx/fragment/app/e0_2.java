/*
 * Wraps one of three ActivityResultContracts behind a single class chosen by an int kind. The
 * constructor builds the matching contract once, and each override passes its arguments to it and
 * returns its answer unchanged. Because input and output are raw Objects, the caller must pass
 * what the chosen kind expects: a permission string for 2, an Intent for 3, an IntentSenderRequest
 * for 4.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stands for androidx.activity's ActivityResultContracts (R8-merged into one contract class with a
 * kind): 2 RequestPermission, 3 StartActivityForResult, 4 StartIntentSenderForResult. Each kind
 * hands on to the real contract.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e0_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract contract;

    public e0_2(int kind) {
        this.kind = kind;
        // Kinds other than 2, 3 and 4 throw here, at construction, so a bad kind never reaches a
        // launch.
        switch (kind) {
            case 2:
                this.contract = new ActivityResultContracts.RequestPermission();
                break;
            case 3:
                this.contract = new ActivityResultContracts.StartActivityForResult();
                break;
            case 4:
                this.contract = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            default:
                throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // Only RequestPermission can answer synchronously, when the permission is already granted;
        // otherwise null comes back and the launcher goes on to start the intent.
        return this.contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }
}
