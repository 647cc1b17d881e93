/*
 * Reacts to each authentication state emitted by a flow by launching a coroutine on the main
 * dispatcher in the activity's lifecycle scope. That coroutine gets a LoginErrorNotifier built
 * from the state, the activity and the session manager singleton. Equality and hash code go
 * through a function delegate built from the held activity, so two holders compare equal when
 * their delegates do.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.solletor.elnolix.MainActivity;
import com.solletor.elnolix.SessionManager;

import app.session2.AuthState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import reflect.support.FunctionDelegateHolder;
import reflect.support.FunctionReferenceImpl;

/**
 * Collects AuthState values for one MainActivity and exposes that activity through a function
 * delegate for equality.
 */
public final class ActivityCollector implements FlowCollector, FunctionDelegateHolder {
    public final MainActivity activity;


    public ActivityCollector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The flow must emit AuthState values; any other type fails this cast with
        // ClassCastException.
        AuthState authState = (AuthState) obj;
        main.MainCompanion companion = MainActivity.Companion;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        EncryptedPrefsProvider companion2 = SessionManager.Companion;
        Context applicationContext = mainActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The session manager is fetched from its companion using the application context, which
        // is checked for null just above.
        SessionManager sessionManager = (SessionManager) companion2.getInstance(applicationContext);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
        CoroutineDispatcher scheduler = Dispatchers.getMain();
        // Launching in the activity's lifecycleScope ties the job to the activity, so it is
        // cancelled when that lifecycle is destroyed. The work runs on Main: it shows a dialog.
        g6.w_2.r(lifecycleScope, scheduler, null, new LoginErrorNotifier(mainActivity, authState, sessionManager, null), 2);
        // emit returns Unit directly and never returns the suspension marker, so this collector
        // never suspends the flow while the notifier runs.
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a FlowCollector and a FunctionDelegateHolder is compared by
        // delegate, so equality is not limited to this class.
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionDelegateHolder)) {
            return getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new delegate is built from the activity on every call, so equals and hashCode rely on
        // the delegate's own equality, not on identity.
        return new FunctionReferenceImpl(this.activity);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
