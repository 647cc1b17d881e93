package app.session;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solletor.elnolix.MainActivity;
import com.solletor.elnolix.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/**
 * Helpers the screens share: the signed-in state of the hosting activity, the error dialog, and
 * the JSON format builder.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * The LoggedIn state of the hosting MainActivity. Screens that need a signed-in user are only
     * reachable while logged in, so any other state (or another activity) throws.
     */
    public static LoggedIn getLoggedIn(FragmentActivity activity) {
        if (activity instanceof MainActivity) {
            Object state = ((MainActivity) activity).state;
            if (state instanceof LoggedIn) {
                return (LoggedIn) state;
            }
        }
        throw new IllegalStateException("Not logged in: " + activity);
    }

    /**
     * Shows the error dialog for an exception while the fragment is attached. The message is the
     * exception's own (an InfoException carries the school system's short description); one
     * without a message shows the internal error text.
     */
    public static void showError(Fragment fragment, Exception exception) {
        Context context = fragment.getContext();
        if (context == null || !fragment.isAdded()) {
            return;
        }
        String message = exception.getLocalizedMessage();
        if (message == null || message.isEmpty()) {
            message = context.getString(R.string.internal_error);
        }
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.error_generic)
                .setMessage(message)
                .setPositiveButton(R.string.general_ok, null)
                .create()
                .show();
    }

    /**
     * A kotlinx Json format configured by the given builder action (the Kotlin {@code Json { }}).
     */
    public static Json create(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
