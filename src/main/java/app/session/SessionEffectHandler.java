package app.session;

import android.content.Context;

import com.solletor.elnolix.MainActivity;
import com.solletor.elnolix.User;
import com.solletor.elnolix.ui.purchase.PurchaseFragment;

import java.io.File;

import app.viewmodel.FlowCollector;
import coroutines.Continuation;
import lang.Unit;
import state.ActionBar;
import async.AppDispatchers;
import async.BuildersKt;
import schedulers.Dispatchers;
import app.worker.WorkScheduler;
import app.elnolix.dispatch.SerialExecutor;
import app.elnolix.dispatch.SwitchLambda;
import worktasks.CloseableKt;
import filewalk.SequenceBuilder;
import filewalk.SequenceIterator;
import errors.NoMatchingBranchException;

/**
 * Collects auth events when kind is 0, and token events for any other kind, acting on the
 * activity.
 */
public final class SessionEffectHandler implements FlowCollector {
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
                AuthEvent authEvent = (AuthEvent) obj;
                if (authEvent instanceof SignOut) {
                    User user = ((SignOut) authEvent).previousUser;
                    mainActivity.getClass();
                    AppDispatchers appDispatchers = AppDispatchers.INSTANCE;
                    // Notification unregistration for the previous user runs in the background and
                    // does not wait for file deletion.
                    BuildersKt.launch(appDispatchers, null, null, new NotificationUnregistrar(user, null), 3);
                    try {
                        // The user's folder is filesDir/username. Any exception during deletion is
                        // swallowed, so sign-out still continues.
                        File userDirectory = new File(mainActivity.getApplicationContext().getFilesDir(), user.username);
                        SequenceIterator files = new SequenceIterator(new SequenceBuilder(userDirectory));
                        // Deletes every entry of the user's folder; the combined result is not used
                        boolean allDeleted = true;
                        while (files.hasNext()) {
                            File file = (File) files.next();
                            // A file that is already gone counts as deleted.
                            allDeleted = (file.delete() || !file.exists()) && allDeleted;
                        }
                    } catch (Exception ignored) {
                    }
                    Context applicationContext = mainActivity.getApplicationContext();
                    BuildersKt.launch(appDispatchers, Dispatchers.Default, null, new PreferenceSync(new UserCache(applicationContext, user), null), 2);
                    // The state switches to LoggedOut before the data update work is cancelled.
                    mainActivity.applyUserState(LoggedOut.INSTANCE);
                    Context applicationContext2 = mainActivity.getApplicationContext();
                    WorkScheduler workSchedulerForElnolix = WorkScheduler.getInstance(applicationContext2);
                    // Cancels work named "DATA_UPDATE", so no data refresh runs after sign-out.
                    CloseableKt.cancelWorkByName(workSchedulerForElnolix.configuration.database, "CancelWorkByName_".concat("DATA_UPDATE"), (SerialExecutor) workSchedulerForElnolix.workTaskExecutor.executor, new SwitchLambda(20, workSchedulerForElnolix));
                } else if (authEvent instanceof LogIn) {
                    mainActivity.getClass();
                    User user2 = ((LogIn) authEvent).activeUser;
                    // Trial members go through onboarding first. Everyone else gets LoggedIn
                    // directly.
                    ActionBar onboardingState = user2.membership.type == MembershipType.TRIAL ? new OnboardingState(user2) : new LoggedIn(mainActivity.getApplicationContext(), user2);
                    mainActivity.applyUserState(onboardingState);
                    mainActivity.setupNotifications();
                    mainActivity.scheduleDataUpdateWork();
                    mainActivity.refreshMembershipIfStale();
                } else if (authEvent instanceof OnboardingComplete) {
                    mainActivity.getClass();
                    mainActivity.applyUserState(new LoggedIn(mainActivity.getApplicationContext(), ((OnboardingComplete) authEvent).activeUser));
                } else if (authEvent instanceof MembershipChanged) {
                    // Membership changes only matter while LoggedIn. The current state is applied
                    // again.
                    if (mainActivity.actionBar instanceof LoggedIn) {
                        MembershipChanged membershipChanged = (MembershipChanged) authEvent;
                        mainActivity.applyUserState(mainActivity.actionBar);
                        if (membershipChanged.newMembership.type == MembershipType.LITE) {
                            // Only a change to LITE from ordinal 1 or 2 shows anything. Ordinal 1
                            // shows a snackbar if the new membership has expired, and the purchase
                            // screen otherwise.
                            int iOrdinal = membershipChanged.oldMembership.type.ordinal();
                            if (iOrdinal == 1) {
                                if (membershipChanged.newMembership.expired) {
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
                    // Unrecognized event types throw. LogOut only runs notification setup again.
                    if (!(authEvent instanceof ConfigurationChanged)) {
                        if (!(authEvent instanceof LogOut)) {
                            throw new NoMatchingBranchException();
                        }
                        mainActivity.setupNotifications();
                        return unit;
                    }
                    if (mainActivity.actionBar instanceof LoggedIn) {
                        mainActivity.applyUserState(mainActivity.actionBar);
                    }
                }
                return unit;
            default:
                // A null token throws NoMatchingBranchException. Any non-token object fails the
                // cast first.
                if (((NewToken) obj) == null) {
                    throw new NoMatchingBranchException();
                }
                mainActivity.setupNotifications();
                return unit;
        }
    }
}
