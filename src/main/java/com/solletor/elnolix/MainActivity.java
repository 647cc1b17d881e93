/*
 * Hosts the app's drawer-and-toolbar screen and keeps its navigation in step with the session
 * state held in the state field, which is LoggedIn, LoggedOut or OnboardingState. onCreate builds
 * that state from SessionManager, inflates and binds the layout, and wires the NavController to
 * the toolbar and drawer. It then starts background refreshes and notification and periodic-work
 * setup, registers this activity with the update manager, and asks for update info. Once the
 * NavController exists, updateNavigationMenu routes to the destination that fits the state and
 * fills the drawer for a logged-in user. applyUserState swaps the state later and repeats that
 * routing, and onDestinationChanged sends LITE members away from locked destinations.
 */
package com.solletor.elnolix;

import A0.A_2;
import A0.z_2;

import A3.u_2;

import com.google.android.gms.tasks.Task;

import G.r_2;

import G6.d_2;

import H5.l_2;

import I3.g_2;

import I5.i;

import app.session.ConfigurationRefreshTask;
import app.session.ContextCardRepository;
import app.session.UpdateClickListener;
import app.session.MembershipRefreshTask;
import app.session.InsetsPaddingListener;
import app.session.DispatchLambda;
import main.MainCompanion;
import app.session.ResultHandler;
import main.ResultListener;
import app.session.ReferenceAdapter;
import app.session.NeverNavigatesUp;
import app.session.ActivityLaunchLambda;
import app.session.ActivityPauseLambda;
import app.session.ActivityResumeLambda;
import app.session.UserInfoRefreshLambda;
import app.session.NotificationRegistrar;
import app.session.MembershipType;
import app.session.PurchaseActionDirections;
import app.session.DataKeys;
import app.session.LoggedIn;
import app.session.LoggedOut;
import app.session.OnboardingState;

import N0.H_2;

import elnolix.model.UserRole;

import W0.C_2;
import W0.k_2;
import W0.v_2;

import W3.u0;

import X0.t_2;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.e0_2;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavControllerKt;
import androidx.navigation.ui.NavigationViewKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solletor.elnolix.ui.ProfilePictureView;
import com.solletor.elnolix.ui.purchase.PurchaseFragment;
import com.solletor.elnolix.workers.DataUpdateWorker;

import databinding.ActivityMainBinding;

import androidx.activity.result.ActivityResultLauncher;

import f1.m_2;
import f1.o_2;

import g6.E_2;
import g6.w_2;

import h.j_2;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import l6.n_2;

import m3.e_2;
import m3.f_2;

import w4.c_2;

/**
 * Registered as a listener with the update manager's listener set in onCreate and removed in
 * onDestroy.
 */
public final class MainActivity extends j_2 implements NavController.OnDestinationChangedListener, o3.a_2 {

    public static final MainCompanion Companion = new MainCompanion();

    public ActivityMainBinding binding;
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;
    /**
     * Starts as LoggedOut and is replaced in onCreate and applyUserState; every helper that acts
     * only for a logged-in user casts it and returns early otherwise.
     */
    public d_2 state = LoggedOut.INSTANCE;
    public final l_2 viewModelLazy;
    /**
     * Created in the constructor, so it exists before onCreate; setupNotifications launches it
     * with the notification permission name.
     */
    public final ActivityResultLauncher permissionLauncher;
    public e_2 appUpdateManager;
    public FirebaseAnalytics firebaseAnalytics;

    public MainActivity() {
        // Only the wrapper is created here; the lambda it is given holds this activity.
        this.viewModelLazy = new l_2(new DispatchLambda(0, this));
        this.permissionLauncher = r(new e0_2(2), new B3.b_2(8));
    }

    /**
     * Passed to AppBarConfiguration, so these destinations count as top-level roots for the
     * toolbar's up handling with the drawer.
     */
    public static final Set topLevelDestinationIds = i.d0(new Integer[]{R.id.nav_agenda, R.id.StudyPlanFragment, R.id.CurrentInfoFragment, R.id.nav_autologin, R.id.nav_absence, R.id.nav_grades, R.id.nav_timings, R.id.HomeworkFragment, R.id.nav_assignments, R.id.BooksFragment, R.id.nav_reportcards, R.id.nav_curriculum, R.id.nav_achievements, R.id.nav_settings, R.id.nav_help});
    /**
     * When the user's membership type is LITE, onDestinationChanged turns any arrival at one of
     * these ids into a trip to the purchase screen.
     */
    public static final Set lockedDestinationIds = i.d0(new Integer[]{R.id.StudyPlanFragment, R.id.CurrentInfoFragment, R.id.nav_autologin, R.id.nav_absence, R.id.nav_timings, R.id.HomeworkFragment, R.id.nav_assignments, R.id.BooksFragment, R.id.nav_reportcards});
    /**
     * Drawer items shown for role ordinal 0 and hidden for ordinal 1; updateNavigationMenu skips
     * any id the menu lacks.
     */
    public static final Set roleMenuItemIds = i.d0(new Integer[]{R.id.StudyPlanFragment, R.id.CurrentInfoFragment, R.id.nav_absence, R.id.HomeworkFragment, R.id.BooksFragment, R.id.nav_reportcards});
    /**
     * Holds only nav_grades and gets the opposite visibility to roleMenuItemIds for each role.
     */
    public static final Set alternateRoleMenuItemIds = u0.o(R.id.nav_grades);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Double-checked locking on J3.a_2.b, so the shared analytics instance in J3.a_2.a is
        // built once even if two activities start together; later calls just read it.
        if (J3.a_2.a == null) {
            synchronized (J3.a_2.b) {
                if (J3.a_2.a == null) {
                    g_2 firebaseApp = g_2.c();
                    firebaseApp.a();
                    J3.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        this.firebaseAnalytics = J3.a_2.a;

        // The state must be set here, before updateNavigationMenu, setupNotifications,
        // scheduleDataUpdateWork and refreshMembershipIfStale run below, because each of them
        // reads this.state.
        SessionManager sessionManager = (SessionManager) SessionManager.Companion.resolve(this.getApplicationContext());
        User user = sessionManager.user;
        this.state = user != null ? (d_2) new LoggedIn(this.getApplicationContext(), user) : (d_2) LoggedOut.INSTANCE;

        // Set up the main layout
        View view = this.getLayoutInflater().inflate(2131427358, null, false);
        // Each required view is looked up by id. If one is missing, a NullPointerException names
        // that resource, so a layout change fails here at startup rather than later.
        View appBarView = u0.h(view, 2131230894);
        if (appBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131230894)));
        }
        AppBarLayout appBarLayout = (AppBarLayout) u0.h(appBarView, 2131230893);
        if (appBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(appBarView.getResources().getResourceName(2131230893)));
        }
        View contentView = u0.h(appBarView, 2131230986);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(appBarView.getResources().getResourceName(2131230986)));
        }
        ConstraintLayout contentLayout = (ConstraintLayout) contentView;
        c_2 contentBinding = new c_2(20, contentLayout);
        Toolbar toolbar = (Toolbar) u0.h(appBarView, 2131231540);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(appBarView.getResources().getResourceName(2131231540)));
        }
        CoordinatorLayout appBarRoot = (CoordinatorLayout) appBarView;
        m_2 appBarBinding = new m_2(appBarLayout, contentBinding, toolbar, 5);
        DrawerLayout root = (DrawerLayout) view;
        NavigationView navigation = (NavigationView) u0.h(view, 2131231269);
        if (navigation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231269)));
        }
        // The drawer root is passed twice, once as root and once as drawerLayout; later code
        // reaches it through either field.
        this.binding = new ActivityMainBinding(root, appBarBinding, root, navigation);
        // The content view has to be set before the NavHostFragment lookup below, because
        // findFragmentById only finds fragments from the inflated layout.
        this.setContentView(root);

        // Set up the navigation
        this.x((Toolbar) ((m_2) this.binding.appBar).s);
        H_2.r(this.getWindow(), false);
        ((AppBarLayout) ((m_2) this.binding.appBar).q).setOnApplyWindowInsetsListener(new InsetsPaddingListener(0));
        ((FragmentContainerView) ((ConstraintLayout) ((c_2) ((m_2) this.binding.appBar).r).q_2).findViewById(R.id.nav_host_fragment_content_main)).setOnApplyWindowInsetsListener(new InsetsPaddingListener(1));

        // Create the navigation handler
        DrawerLayout drawerLayout = (DrawerLayout) this.binding.drawerLayout;
        NavigationView navigationView = (NavigationView) this.binding.navigationView;
        // updateNavigationMenu and showPurchaseScreen both navigate through this field, so it must
        // be assigned before either can run.
        this.navController = ((androidx.navigation.fragment.NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
        // Uses the drawer as the openable layout, so the toolbar's navigation button opens the
        // drawer on the destinations in topLevelDestinationIds.
        this.appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinationIds).setOpenableLayout(drawerLayout).setFallbackOnNavigateUpListener(new NeverNavigatesUp()).build();
        androidx.navigation.ui.ActivityKt.setupActionBarWithNavController(this, this.navController, this.appBarConfiguration);
        NavigationViewKt.setupWithNavController(navigationView, this.navController);
        // From here on, every navigation calls onDestinationChanged, including the one
        // updateNavigationMenu makes a few lines below.
        this.navController.addOnDestinationChangedListener(this);

        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.e0_2.f(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = E_2.a;
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = n_2.a;
        // Three coroutines tied to the activity's lifecycle scope; the first two run on n_2.a and
        // the third on n6.d_2.r.
        w_2.r(lifecycleScope, mainDispatcher, null, new ActivityLaunchLambda(this, null), 2);
        w_2.r(androidx.lifecycle.e0_2.f(this), mainDispatcher, null, new ActivityPauseLambda(this, null), 2);
        w_2.r(androidx.lifecycle.e0_2.f(this), n6.d_2.r, null, new ActivityResumeLambda(this, null), 2);

        // The membership refresh only starts when a user is signed in; the configuration refresh
        // below always starts, and both run on g6.O_2.p rather than the lifecycle scope.
        if (sessionManager.user != null) {
            w_2.r(g6.O_2.p, null, null, new MembershipRefreshTask(sessionManager.user, sessionManager, null), 3);
        }

        w_2.r(g6.O_2.p, null, null, new ConfigurationRefreshTask(sessionManager, null), 3);

        // Set up remaining system stuff
        this.updateNavigationMenu();
        this.setupNotifications();
        this.scheduleDataUpdateWork();
        this.refreshMembershipIfStale();

        // The prompt appears only when a membership exists, is a subscription and has willRenew
        // false; with no user or no membership nothing is shown.
        if (user != null) {
            Membership membership = user.membership;
            if (membership != null && membership.isSubscription && !membership.willRenew) {
                this.showSubscriptionSnackbar();
            }
        }

        // Check for app updates
        Context baseContext = this.getBaseContext();
        f_2 updateComponent;
        // The update component is created once per process under the class lock. It prefers the
        // application context and falls back to the base context only when that is null.
        synchronized (m3.b_2.class) {
            if (m3.b_2.a == null) {
                Context applicationContext = baseContext.getApplicationContext();
                Context context = applicationContext != null ? applicationContext : baseContext;
                S1.j_2 contextHolder = new S1.j_2(context, false);
                m3.b_2.a = new f_2(contextHolder);
            }
            updateComponent = m3.b_2.a;
        }
        e_2 updateManager = (e_2) updateComponent.p.a();
        this.appUpdateManager = updateManager;

        // Takes the manager lock and then the listener-set lock before adding this activity;
        // onDestroy takes the same two locks in the same order to remove it.
        synchronized (updateManager) {
            m3.c_2 listeners = updateManager.b;
            synchronized (listeners) {
                listeners.a.m("registerListener");
                listeners.d.add(this);
                listeners.a();
            }
        }

        e_2 manager = this.appUpdateManager;
        String packageName = manager.c.getPackageName();
        m3.k_2 updateService = manager.a;
        n3.o_2 connection = updateService.a;
        Task updateInfoTask;
        // With no service connection, nothing is requested: an error with code -9 is logged when
        // PlayCore error logging is enabled, and the task comes from f1.f_2.s with code -9.
        if (connection == null) {
            Object[] args = {-9};
            F4.d_2 logger = m3.k_2.e;
            logger.getClass();
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", F4.d_2.n(logger.q_2, "onError(%d)", args));
            }
            updateInfoTask = f1.f_2.s(new g2.f_2(-9));
        } else {
            Object[] args = {packageName};
            m3.k_2.e.m("requestUpdateInfo(%s)", args);
            D2.i completionSource = new D2.i();
            m3.g_2 request = new m3.g_2(updateService, completionSource, packageName, completionSource);
            // The request is posted on the connection's handler, and its result reaches
            // completionSource, whose task is then used below.
            m3.g_2 requestRunnable = new m3.g_2(connection, completionSource, completionSource, request, 2);
            connection.a().post(requestRunnable);
            updateInfoTask = completionSource.a;
        }
        // Only a success listener is attached, so a failed update-info task leads to no call on
        // this activity.
        ResultHandler handler = new ResultHandler(0, this);
        ResultListener listener = new ResultListener(0, handler);
        updateInfoTask.addOnSuccessListener(D2.j_2.a, listener);
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the same listener set it joined in onCreate, before the
        // superclass tears the activity down.
        e_2 updateManager = this.appUpdateManager;
        synchronized (updateManager) {
            m3.c_2 listeners = updateManager.b;
            synchronized (listeners) {
                listeners.a.m("unregisterListener");
                listeners.d.remove(this);
                listeners.a();
            }
        }
        super.onDestroy();
    }

    /**
     * Acts only when installStatus() returns 11. It then shows a snackbar whose action is
     * UpdateClickListener kind 1 and recolors that action's text.
     */
    public final void A(InstallState installState) {
        if (installState.installStatus() == 11) {
            String string = this.getString(2131886182);
            f3.i snackbar = f3.i.f((DrawerLayout) this.binding.drawerLayout, string, -2);
            snackbar.g(this.getString(2131886181), new UpdateClickListener(this, 1));
            int color = this.getColor(2131034994);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(color);
            snackbar.h();
        }
    }

    /**
     * Session events from CacheEvents (LogIn, SignOut, OnboardingComplete, MembershipChanged,
     * ConfigurationChanged, LogOut): handled as SessionEffectHandler's kind 0 says. It never
     * suspends.
     */
    public final void handleCacheEvent(app.session.UserEvent event) {
        new app.session.SessionEffectHandler(this, 0).emit(event, null);
    }

    /** A new messaging token: notifications are registered again. */
    public final void handleCacheEvent(app.session.NewToken token) {
        this.setupNotifications();
    }

    /**
     * A login error reported by the school system: LoginErrorNotifier runs in this activity's
     * lifecycle scope (ActivityCollector).
     */
    public final void collectState(app.session2.AuthState state) {
        new app.session.ActivityCollector(this).emit(state, null);
    }

    /**
     * Navigates with PurchaseActionDirections carrying the given display context, which
     * onDestinationChanged sets to SHOWCASE.
     */
    public final void showPurchaseScreen(PurchaseFragment.DisplayContext context) {
        DataKeys.Companion.getClass();
        PurchaseActionDirections directions = new PurchaseActionDirections(context);
        NavController controller = this.navController;
        controller.navigate(directions);
    }

    /**
     * Does nothing unless the state is LoggedIn. The refresh is launched on g6.O_2.p and is given
     * both the user and the LoggedIn state.
     */
    public final void refreshMembershipIfStale() {
        d_2 current = this.state;
        LoggedIn loggedIn = current instanceof LoggedIn ? (LoggedIn) current : null;
        if (loggedIn == null) {
        } else {
            User user = loggedIn.user;
            Instant lastUpdated = user.infoUpdatedAt;
            Instant instant;
            boolean before;
            // Refresh when never updated or last updated more than a week ago
            if (lastUpdated != null && (instant = lastUpdated.plus(Duration.ofDays(7L))) != null) {
                before = instant.isBefore(Instant.now());
            } else {
                before = true;
            }
            // Example: if infoUpdatedAt was eight days ago, adding seven days gives a time one day
            // ago, which is before now, so the refresh runs. If it was two days ago, the sum is
            // five days ahead and nothing runs.
            if (before) {
                w_2.r(g6.O_2.p, null, null, new UserInfoRefreshLambda(user, loggedIn, this, null), 3);
            }
        }
    }

    /**
     * Runs from onCreate and again for every NewToken event. Only a LoggedIn state gets the
     * registrar job, the permission request and the channel.
     */
    public final void setupNotifications() {
        d_2 current = this.state;
        LoggedIn loggedIn = current instanceof LoggedIn ? (LoggedIn) current : null;
        if (loggedIn == null) {
        } else {
            w_2.r(g6.O_2.p, null, null, new NotificationRegistrar(loggedIn, loggedIn.user, null), 3);
            // The permission launcher is used only when this check on POST_NOTIFICATIONS returns a
            // nonzero value.
            if (H.a_2.a(this.getApplicationContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }

            String string = this.getString(2131886241);
            // The channel id is the fixed string DEFAULT_CHANNEL, and its name comes from a string
            // resource.
            NotificationChannel channel = new NotificationChannel("DEFAULT_CHANNEL", string, 3);
            Context applicationContext = this.getApplicationContext();
            new r_2(applicationContext).b.createNotificationChannel(channel);
        }
    }

    /**
     * Enqueues one unique periodic job named DATA_UPDATE for the signed-in user. It only does so
     * when the state is LoggedIn and the user has a school.
     */
    public final void scheduleDataUpdateWork() {
        d_2 current = this.state;
        LoggedIn loggedIn = current instanceof LoggedIn ? (LoggedIn) current : null;
        if (loggedIn == null) {
        } else {
            User user = loggedIn.user;
            if (user.school == null) {
            } else {
                Context applicationContext = this.getApplicationContext();
                X0.q workManager = X0.q.O(applicationContext);
                Object networkLock = g1.e_2.b;
                LinkedHashSet set = new LinkedHashSet();
                g1.e_2 networkRequest = new g1.e_2(null);
                Set triggers = I5.j_2.m0(set);
                W0.d_2 constraints = new W0.d_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggers);
                TimeUnit unit = TimeUnit.MINUTES;
                W0.w_2 builder = new W0.w_2(1, DataUpdateWorker.class);
                o_2 workSpec = (o_2) builder.b;
                // The requested period is 20 minutes, which is 1,200,000 ms. The same value is
                // used below as both the interval and the flex.
                long toMillis = unit.toMillis(20L);

                // Clamp interval and flex to the allowed minimums
                workSpec.getClass();
                long minimumMillis = 900000L;
                String tag = o_2.y;
                if (toMillis < 900000L) {
                    v_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
                }

                // 1,200,000 is not below 900,000, so neither interval warning is logged and the
                // interval stays at 1,200,000.
                long intervalMillis = toMillis < 900000L ? 900000L : toMillis;
                toMillis = toMillis < 900000L ? 900000L : toMillis;
                if (intervalMillis < 900000L) {
                    v_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
                }

                // The interval is written into the work spec before the flex checks, because the
                // flex upper bound and its warning both read workSpec.h.
                workSpec.h = intervalMillis >= 900000L ? intervalMillis : minimumMillis;
                minimumMillis = 300000L;
                if (toMillis < 300000L) {
                    v_2.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
                }

                intervalMillis = workSpec.h;
                if (toMillis > intervalMillis) {
                    v_2.d().g(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
                }

                // The flex of 1,200,000 is neither below 300,000 nor above the 1,200,000 interval,
                // so no flex warning is logged; the flex, 300,000 and the interval go to u0.c.
                workSpec.i_2 = u0.c(toMillis, minimumMillis, workSpec.h);
                ((o_2) builder.b).j = constraints;
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                String userId = user.userId;
                // The worker receives the user's id under the key userId as its only input value.
                pairs[0] = new kotlin.Pair("userId", userId);
                A0.r_2 dataBuilder = new A0.r_2(1);
                kotlin.Pair pair = pairs[0];
                dataBuilder.c((String) pair.getFirst(), pair.getSecond());
                W0.i inputData = dataBuilder.b();
                ((o_2) builder.b).e = inputData;
                C_2 request = (C_2) builder.b();
                k_2 operation = workManager.b.m;
                // The unique name DATA_UPDATE identifies this periodic work, so every call reuses
                // the same name instead of adding a separate job.
                String operationName = "enqueueUniquePeriodic_".concat("DATA_UPDATE");
                A_2 serialExecutor = (A_2) workManager.d.p;
                I3.b_2.w(operation, operationName, serialExecutor, new t_2(workManager, "DATA_UPDATE", request));
            }
        }
    }

    /**
     * Does nothing unless the state is LoggedIn or when the membership store equals apple. A null
     * store does not equal apple, so the snackbar still shows.
     */
    public final void showSubscriptionSnackbar() {
        d_2 current = this.state;
        LoggedIn loggedIn = current instanceof LoggedIn ? (LoggedIn) current : null;
        if (loggedIn == null) {
        } else if (Objects.equals(loggedIn.user.membership.store, "apple")) {
        } else {
            int[] snackbarAttrs = f3.i.C;
            View root = (DrawerLayout) this.binding.root;
            CharSequence text = root.getResources().getText(2131886223);
            f3.i snackbar = f3.i.f(root, text, -2);
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.i.getChildAt(0);
            // The message view may use up to 10 lines, so a long resource text is not cut short.
            contentLayout.getMessageView().setMaxLines(10);

            // The action runs UpdateClickListener kind 0, while the install snackbar in A uses
            // kind 1.
            UpdateClickListener clickListener = new UpdateClickListener(this, 0);
            CharSequence actionText = snackbar.h.getText(2131886222);
            snackbar.g(actionText, clickListener);
            snackbar.h();
        }
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle args) {
        androidx.appcompat.app.ActionBar actionBar = this.u();
        if (actionBar != null) {
            actionBar.setSubtitle(null);
        }

        SessionManager sessionManager = (SessionManager) SessionManager.Companion.resolve(this.getApplicationContext());
        User user = sessionManager.user;
        // SessionManager is read here instead of this.state, so the check uses the session's
        // current user; without a user the membership type is null and nothing is redirected.
        MembershipType membershipType = user != null ? user.membership.type : null;

        if (membershipType == MembershipType.LITE) {
            Integer integer = destination.getId();
            if (lockedDestinationIds.contains(integer)) {
                DrawerLayout drawerLayout = (DrawerLayout) this.binding.drawerLayout;
                drawerLayout.close();
                // Pops the locked destination off the back stack first, so going back from the
                // purchase screen does not return to it.
                controller.popBackStack();
                this.showPurchaseScreen(PurchaseFragment.DisplayContext.SHOWCASE);
            }
        }
    }

    @Override
    public final boolean w() {
        NavController controller = ActivityKt.findNavController(this, R.id.nav_host_fragment_content_main);
        AppBarConfiguration configuration = this.appBarConfiguration;
        boolean flag = NavControllerKt.navigateUp(controller, configuration);
        return flag || super.w();
    }

    /**
     * The new state is stored first because updateNavigationMenu and the id lookup below both read
     * this.state.
     */
    public final void applyUserState(d_2 newState) {
        this.state = newState;
        // Clears every ViewModel and all WebView cookies, so nothing from the previous user's
        // session carries over into the new state.
        this.getViewModelStore().clear();
        CookieManager instance = CookieManager.getInstance();
        instance.removeAllCookies(null);
        this.updateNavigationMenu();

        d_2 current = this.state;
        String userIdHash;
        // The same value goes to crash reporting and analytics: an empty string when logged out,
        // otherwise keyOf of the user id. Any other state type throws u_2.
        if (current instanceof LoggedOut) {
            userIdHash = "";
        } else {
            if (current instanceof LoggedIn) {
                userIdHash = app.keys.KeysKt.keyOf(((LoggedIn) current).user.userId);
            } else {
                if (!(current instanceof OnboardingState)) {
                    throw new u_2();
                }

                userIdHash = app.keys.KeysKt.keyOf(((OnboardingState) current).user.userId);
            }
        }

        T3.r_2 crashlyticsCore = P3.c_2.a().a;
        crashlyticsCore.o.a.a(new z_2(crashlyticsCore, 8, userIdHash));
        FirebaseAnalytics analytics = this.firebaseAnalytics;
        analytics.setUserId(userIdHash);
    }

    /**
     * Each state maps to one destination: LoggedOut and OnboardingState each get their own, and
     * LoggedIn gets a third after the drawer is filled. Any other state type throws u_2.
     */
    public final void updateNavigationMenu() {
        ActionOnlyNavDirections directions;
        if (this.state instanceof LoggedOut) {
            DataKeys.Companion.getClass();
            directions = new ActionOnlyNavDirections(2131230800);
        } else {
            d_2 current = this.state;
            if (!(current instanceof LoggedIn)) {
                if (!(current instanceof OnboardingState)) {
                    throw new u_2();
                }

                DataKeys.Companion.getClass();
                directions = new ActionOnlyNavDirections(2131230831);
            } else {
                LoggedIn loggedIn = (LoggedIn) current;
                User user = loggedIn.user;

                Menu menu = ((NavigationView) this.binding.navigationView).getMenu();

                // Ids that the menu lacks are skipped, so both lists hold only items that exist in
                // the menu.
                ArrayList list = new ArrayList();
                Iterator iterator = roleMenuItemIds.iterator();
                while (iterator.hasNext()) {
                    int i = ((Number) iterator.next()).intValue();
                    MenuItem item = menu.findItem(i);
                    if (item != null) {
                        list.add(item);
                    }
                }

                ArrayList list1 = new ArrayList();
                Iterator iterator1 = alternateRoleMenuItemIds.iterator();
                while (iterator1.hasNext()) {
                    int i = ((Number) iterator1.next()).intValue();
                    MenuItem item = menu.findItem(i);
                    if (item != null) {
                        list1.add(item);
                    }
                }

                // Show the items of the user's role and hide the others
                int roleOrdinal = user.role.ordinal();
                Iterator iterator2;
                Iterator iterator3;
                // Role ordinal 0 shows roleMenuItemIds and hides nav_grades; ordinal 1 does the
                // reverse, and any other ordinal throws u_2.
                if (roleOrdinal != 0) {
                    if (roleOrdinal != 1) {
                        throw new u_2();
                    } else {
                        iterator3 = list.iterator();

                        iterator2 = iterator3;
                        while (iterator2.hasNext()) {
                            ((MenuItem) iterator2.next()).setVisible(false);
                        }

                        iterator3 = list1.iterator();

                        iterator2 = iterator3;
                        while (iterator2.hasNext()) {
                            ((MenuItem) iterator2.next()).setVisible(true);
                        }
                    }
                } else {
                    iterator3 = list.iterator();

                    iterator2 = iterator3;
                    while (iterator2.hasNext()) {
                        ((MenuItem) iterator2.next()).setVisible(true);
                    }

                    iterator3 = list1.iterator();

                    iterator2 = iterator3;
                    while (iterator2.hasNext()) {
                        ((MenuItem) iterator2.next()).setVisible(false);
                    }
                }

                // The school's configuration decides the ID card item (2131231294) and the events
                // item (2131231289).
                menu.findItem(2131231294).setVisible(user.configuration.idCard != null);
                menu.findItem(2131231289).setVisible(user.configuration.enableEvents);
                UserRole teacherRole = UserRole.TEACHER;
                UserRole role = user.role;
                // This item's visibility is set only for TEACHER users; for other roles it keeps
                // whatever state the menu already had.
                if (role == teacherRole) {
                    menu.findItem(2131231300).setVisible(user.configuration.showAbsenceRegistration);
                }

                // This is the same item whose visibility was set from the ID card configuration. Here
                // only its title changes with the role.
                MenuItem item = menu.findItem(2131231294);
                String title;
                // Ordinal 0 and ordinal 1 each get their own title string, and any other ordinal
                // throws u_2.
                int titleOrdinal = role.ordinal();
                if (titleOrdinal != 0) {
                    if (titleOrdinal != 1) {
                        throw new u_2();
                    }

                    title = this.getString(2131886423);
                } else {
                    title = this.getString(2131886422);
                }

                item.setTitle(title);

                // The header's two text views show the user's full name and the school name.
                View childAt = ((NavigationView) this.binding.navigationView).getHeaderView(0);
                View view = childAt.findViewById(2131231523);
                TextView textView = (TextView) view;
                View view2 = childAt.findViewById(2131231522);
                TextView textView2 = (TextView) view2;
                textView.setText(user.fullName);
                textView2.setText(user.school.name);

                ProfilePictureView pictureView = (ProfilePictureView) childAt.findViewById(2131231379);
                ReferenceAdapter pictureLoader = new ReferenceAdapter(2, loggedIn.pictureService, ContextCardRepository.class, "getContextCard", "getContextCard(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
                // The picture key is a role prefix plus the user id. For example, ordinal 0 with
                // user id 42 gives S42, and ordinal 1 gives T42.
                roleOrdinal = role.ordinal();
                String key;
                if (roleOrdinal != 0) {
                    if (roleOrdinal != 1) {
                        throw new u_2();
                    }

                    key = "T";
                } else {
                    key = "S";
                }

                pictureView.loadPicture(pictureLoader, x.e_2.b(key).append(user.userId).toString());
                DataKeys.Companion.getClass();
                directions = new ActionOnlyNavDirections(2131230801);
            }
        }

        // The destination is chosen for every state, and this navigation also triggers
        // onDestinationChanged.
        NavController controller = this.navController;
        controller.navigate(directions);
    }
}
