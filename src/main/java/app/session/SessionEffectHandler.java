/*
 * Reacts to session events for the main activity as a flow collector. With kind 0, sign-out clears
 * the user's data and switches to LoggedOut, and log-in picks onboarding or LoggedIn by membership
 * type. Onboarding completion moves to LoggedIn, and membership or configuration changes re-apply
 * the current LoggedIn state. Any other kind treats the value as a NewToken and re-runs
 * notification setup, and a value matching no branch throws NoWhenBranchMatchedException.
 */
package app.session;

import android.content.Context;

import com.solletor.elnolix.MainActivity;
import com.solletor.elnolix.User;
import com.solletor.elnolix.ui.purchase.PurchaseFragment;

import java.io.File;

import androidx.work.WorkManager;

import java.util.Iterator;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import G6.d_2;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.io.FilesKt;
import kotlin.NoWhenBranchMatchedException;

public final class SessionEffectHandler implements FlowCollector {
    /**
     * 0 handles UserEvent values; any other value handles NewToken values.
     */
    public final int kind;
    public final MainActivity activity;

    public SessionEffectHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                UserEvent authEvent = (UserEvent) obj;
                if (authEvent instanceof SignOut) {
                    User user = ((SignOut) authEvent).user;
                    mainActivity.getClass();
                    GlobalScope appDispatchers = GlobalScope.INSTANCE;
                    // The unregistrar gets the signed-out user and is passed with the global scope
                    // to g6.w_2.r.
                    g6.w_2.r(appDispatchers, null, null, new NotificationUnregistrar(user, null), 3);
                    try {
                        // The user's folder is named after the username under the app's files
                        // directory; walkBottomUp lists children before their folder, so each
                        // folder is already emptied when its delete runs, and any exception is
                        // swallowed so sign-out still goes on.
                        File userDirectory = new File(mainActivity.getApplicationContext().getFilesDir(), user.username);
                        Iterator files = FilesKt.walkBottomUp(userDirectory).iterator();
                        // Deletes every entry of the user's folder; the combined result is not used
                        boolean allDeleted = true;
                        while (files.hasNext()) {
                            File file = (File) files.next();
                            allDeleted = (file.delete() || !file.exists()) && allDeleted;
                        }
                    } catch (Exception ignored) {
                    }
                    Context applicationContext = mainActivity.getApplicationContext();
                    // A fresh UserCache for the signed-out user goes into PreferenceSync, passed
                    // with the default dispatcher to g6.w_2.r.
                    g6.w_2.r(appDispatchers, Dispatchers.getDefault(), null, new PreferenceSync(new UserCache(applicationContext, user), null), 2);
                    // The state becomes LoggedOut only after the steps above are started, and the
                    // unique work named DATA_UPDATE is cancelled last.
                    mainActivity.applyUserState(LoggedOut.INSTANCE);
                    Context applicationContext2 = mainActivity.getApplicationContext();
                    WorkManager.getInstance(applicationContext2).cancelUniqueWork("DATA_UPDATE");
                } else if (authEvent instanceof LogIn) {
                    mainActivity.getClass();
                    User user2 = ((LogIn) authEvent).user;
                    // Trial members start with onboarding; every other type gets LoggedIn at once,
                    // and then setupNotifications, scheduleDataUpdateWork and
                    // refreshMembershipIfStale run in that order.
                    d_2 onboardingState = user2.membership.type == MembershipType.TRIAL ? new OnboardingState(user2) : new LoggedIn(mainActivity.getApplicationContext(), user2);
                    mainActivity.applyUserState(onboardingState);
                    mainActivity.setupNotifications();
                    mainActivity.scheduleDataUpdateWork();
                    mainActivity.refreshMembershipIfStale();
                } else if (authEvent instanceof OnboardingComplete) {
                    mainActivity.getClass();
                    mainActivity.applyUserState(new LoggedIn(mainActivity.getApplicationContext(), ((OnboardingComplete) authEvent).user));
                } else if (authEvent instanceof MembershipChanged) {
                    // Only a LoggedIn state is re-applied; in any other state the event does
                    // nothing.
                    if (mainActivity.state instanceof LoggedIn) {
                        MembershipChanged membershipChanged = (MembershipChanged) authEvent;
                        mainActivity.applyUserState(mainActivity.state);
                        // Prompts appear only when the new type is LITE, chosen by the old type's
                        // ordinal; old types other than ordinals 1 and 2 show nothing.
                        if (membershipChanged.newMembership.type == MembershipType.LITE) {
                            int iOrdinal = membershipChanged.oldMembership.type.ordinal();
                            if (iOrdinal == 1) {
                                if (membershipChanged.newMembership.expiration != null && membershipChanged.newMembership.expiration.isBefore(java.time.Instant.now())) {
                                    mainActivity.showSubscriptionSnackbar();
                                } else {
                                    mainActivity.showPurchaseScreen(PurchaseFragment.DisplayContext.MEMBERSHIP_EXPIRED);
                                }
                            } else if (iOrdinal == 2) {
                                mainActivity.showPurchaseScreen(PurchaseFragment.DisplayContext.TRIAL_EXPIRED);
                            }
                        }
                    }
                } else {
                    // LogOut only re-runs notification setup, ConfigurationChanged re-applies a
                    // LoggedIn state like a membership change does, and any other event type
                    // throws.
                    if (!(authEvent instanceof ConfigurationChanged)) {
                        if (!(authEvent instanceof LogOut)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        mainActivity.setupNotifications();
                        return unit;
                    }
                    if (mainActivity.state instanceof LoggedIn) {
                        mainActivity.applyUserState(mainActivity.state);
                    }
                }
                return unit;
            default:
                // The token itself is not read; a null value throws NoWhenBranchMatchedException.
                if (((NewToken) obj) == null) {
                    throw new NoWhenBranchMatchedException();
                }
                mainActivity.setupNotifications();
                return unit;
        }
    }
}
