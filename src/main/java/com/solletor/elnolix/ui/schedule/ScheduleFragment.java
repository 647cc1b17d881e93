/*
 * Runs a schedule screen: a month calendar strip above a schedule view with pull-to-refresh, all
 * fed by ScheduleViewModel, which a ServiceHolder delegate resolves. onCreateView builds the view
 * binding, onViewCreated wires the calendar, schedule view and refresh listeners and observes the
 * view model's LiveData, and onDestroyView drops the binding, so the binding is usable only
 * between those callbacks. onCreateOptionsMenu inflates the menu and keeps it in a field so
 * updateBadge and updateTodayIcon can adjust item state later. Every navigate call in this file
 * runs only while the current destination's ID is 2131231307, and activity details are gated by
 * the view model's premium flag.
 */
package com.solletor.elnolix.ui.schedule;

import app.common.DelegatingWrapper;

import com.solletor.elnolix.databinding.ScheduleContentBinding;

import com.kizitonwose.calendarview.utils.Size;

import app.documents.CallbackAdapter;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;

import app.absence.register.DialogClickHandler;

import app.elnolix.dispatch.SwitchLambda;

import errors.NoMatchingBranchException;

import app.absence.list.ClickListener;

import elnolix.model.UserRole;

import app.schedule.ActionCreateActivityDirections;
import app.schedule.ActionShowValdaRoDirections;
import app.schedule.DismissClickListener;
import app.schedule.FragmentLazyProvider;
import app.schedule.NavClickListener;
import app.schedule.ScheduleFragmentArgs;
import app.schedule.ScheduleObserver;
import app.schedule.ScheduleToActivityDirections;
import app.schedule.ScheduleViewModel;

import app.session.ActivityUtils;
import app.session.ClientLambda;
import app.session.FunctionObserver;
import session.RefreshListener;
import app.session.ServiceHolder;
import app.session.ViewModelFactorySupplier;
import app.session.ViewModelStoreSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

import text.ActivityFormatter;

import touch.TouchListener;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.kizitonwose.calendarview.CalendarView;
import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.lectiokit.model.Day;
import com.solletor.elnolix.lectiokit.model.ScheduleNote;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

public final class ScheduleFragment extends Fragment {
   /**
    * Set in onCreateOptionsMenu and null before that; both update methods skip all menu work while
    * it is null.
    */
   public Menu menu;
   /**
    * Reset to false each time onViewCreated runs, that is, each time the view is rebuilt.
    */
   public boolean initialized;
   /**
    * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it without a
    * check and relies on that order.
    */
   public ScheduleContentBinding binding;
   /**
    * NavArgsLazy parses the ScheduleFragmentArgs only when they are first read, not in the
    * constructor.
    */
   public final NavArgsLazy args;
   /**
    * Yields the ScheduleViewModel through getValue, using the store and factory suppliers built in
    * the constructor.
    */
   public final ServiceHolder viewModelHolder$delegate;
   public final Lazy lazyHolder;

   public ScheduleFragment() {
      super();
      this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ScheduleFragmentArgs.class), new SwitchLambda(27, this));
      FragmentLazyProvider storeOwnerProvider = new FragmentLazyProvider(this, 0);
      ScheduleObserver defaultArgsProvider = new ScheduleObserver(this, 5);
      ViewModelFactorySupplier factorySupplier = new ViewModelFactorySupplier(this, defaultArgsProvider, 1);
      this.viewModelHolder$delegate = new ServiceHolder(storeOwnerProvider, Reflection.getOrCreateKotlinClass(ScheduleViewModel.class), new ViewModelStoreSupplier(this), factorySupplier);
      FragmentLazyProvider lazyProvider = new FragmentLazyProvider(this, 1);
      // kotlin's lazy defers the provider until the first getValue, so nothing is computed while
      // the fragment is constructed.
      this.lazyHolder = LazyKt.lazy(lazyProvider);
   }

   public final ScheduleViewModel getViewModel() {
      return (ScheduleViewModel)this.viewModelHolder$delegate.getValue();
   }

   /**
    * A non-premium user sees only the premium dialog, whatever the activity type. Otherwise the
    * type's ordinal picks the reaction: 0 and 5 fall through to the detail navigation below, 1
    * shows the start and end times, 2 and 3 show a fixed message, 4 opens the ValdaRo screen, and
    * any other value throws NoMatchingBranchException. Reordering the enum's constants therefore
    * changes which branch each type takes.
    */
   public final void presentActivity(Activity activity) {
      if (!this.getViewModel().premium) {
         this.showPremiumDialog();
         return;
      }
      switch (activity.type.ordinal()) {
         case 0:
         case 5:
            break;
         case 1:
            // The formatter uses short localized style and the device's default zone, so the shown
            // times follow the device's locale and zone settings.
            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault());
            (new AlertDialog.Builder(this.getContext())).setTitle(this.getString(2131886609)).setMessage(this.getString(2131886608, new Object[]{formatter.format(activity.startDate), formatter.format(activity.endDate)})).create().show();
            return;
         case 2:
         case 3:
            (new AlertDialog.Builder(this.getContext())).setTitle(this.getString(2131886611)).setMessage(this.getString(2131886610)).create().show();
            return;
         case 4:
            this.navigateToValdaRo(activity);
            return;
         default:
            throw new NoMatchingBranchException();
      }

      // Only ordinals 0 and 5 reach this point; every other branch returns or throws inside the
      // switch.
      NavController controller = FragmentKt.findNavController(this);
      NavDestination currentDestination = controller.getCurrentDestination();
      // Only navigate while the schedule is still the current destination
      if (currentDestination != null && currentDestination.getId() == 2131231307) {
         controller.navigate(new ScheduleToActivityDirections(activity));
      }
   }

   /**
    * The activity may be null: the menu item 2131230812 calls this with no activity.
    */
   public final void navigateToValdaRo(Activity activity) {
      NavController controller = FragmentKt.findNavController(this);
      NavDestination currentDestination = controller.getCurrentDestination();
      if (currentDestination != null && currentDestination.getId() == 2131231307) {
         controller.navigate(new ActionShowValdaRoDirections(activity));
      }
   }

   /**
    * Uses requireContext, so it throws IllegalStateException when the fragment is not attached.
    * The negative button only gets a DismissClickListener; the positive one gets a
    * NavClickListener holding this fragment.
    */
   public final void showPremiumDialog() {
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
      builder.setTitle(this.getString(2131886646));
      builder.setMessage(this.getString(2131886645));
      String negativeText = this.getString(2131886516);
      DismissClickListener dismissListener = new DismissClickListener();
      builder.setNegativeButton(negativeText, dismissListener);
      String positiveText = this.getString(2131886644);
      NavClickListener positiveListener = new NavClickListener(this, 0);
      builder.setPositiveButton(positiveText, positiveListener);
      builder.create().show();
   }

   /**
    * The count is the number of notes on the view model's current day, or 0 when there is no day
    * or its notes are null. With a positive count the note item's action view is enabled, fully
    * opaque and shows the count. At zero it is disabled, dimmed to half alpha and its badge
    * hidden. For example, a day with 3 notes shows "3". Each step is null-guarded, so a call
    * before the menu exists changes nothing.
    */
   public final void updateBadge() {
      Day day = (Day)this.getViewModel().day.getValue();
      List notes;
      int badgeCount;
      if (day != null && (notes = day.notes) != null) {
         badgeCount = notes.size();
      } else {
         badgeCount = 0;
      }

      Menu menu = this.menu;
      TextView badgeTextView = null;
      MenuItem noteMenuItem;
      if (menu != null) {
         noteMenuItem = menu.findItem(2131230845);
      } else {
         noteMenuItem = null;
      }

      if (noteMenuItem != null) {
         View actionView = noteMenuItem.getActionView();
         if (actionView != null) {
            // The badge TextView lives inside the item's custom action view, not in the menu item
            // itself.
            badgeTextView = (TextView)actionView.findViewById(2131231324);
         }
      }

      if (badgeCount > 0) {
         if (noteMenuItem != null) {
            View actionView = noteMenuItem.getActionView();
            if (actionView != null) {
               actionView.setEnabled(true);
            }
         }

         if (badgeTextView != null) {
            // 0 is View.VISIBLE; the else branch uses 8, View.GONE, so a hidden badge takes no
            // space.
            badgeTextView.setVisibility(0);
         }

         if (badgeTextView != null) {
            badgeTextView.setText(String.valueOf(badgeCount));
         }

         if (noteMenuItem != null) {
            View actionView = noteMenuItem.getActionView();
            if (actionView != null) {
               actionView.setAlpha(1.0F);
            }
         }
      } else {
         if (noteMenuItem != null) {
            View actionView = noteMenuItem.getActionView();
            if (actionView != null) {
               actionView.setEnabled(false);
            }
         }

         if (badgeTextView != null) {
            badgeTextView.setVisibility(8);
         }

         if (noteMenuItem != null) {
            View actionView = noteMenuItem.getActionView();
            if (actionView != null) {
               actionView.setAlpha(0.5F);
            }
         }
      }
   }

   /**
    * Does nothing until the view model has a selected date. The today item is enabled only when
    * the selected date is not today. Dates on or before today get drawable 2131165385 and later
    * dates 2131165384: a selected date of tomorrow gives an enabled item with 2131165384.
    */
   public final void updateTodayIcon() {
      LocalDate selectedDate = (LocalDate)this.getViewModel().selectedDate.getValue();
      if (selectedDate == null) {
         return;
      }
      LocalDate today = LocalDate.now();
      Menu menu = this.menu;
      if (menu != null) {
         MenuItem todaysMenuItem = menu.findItem(2131230838);
         if (todaysMenuItem != null) {
            todaysMenuItem.setEnabled(!selectedDate.equals(today));
            Drawable icon;
            if (selectedDate.compareTo(today) <= 0) {
               icon = this.requireContext().getDrawable(2131165385);
            } else {
               icon = this.requireContext().getDrawable(2131165384);
            }

            todaysMenuItem.setIcon(icon);
            if (!todaysMenuItem.isEnabled()) {
               // mutate comes before setAlpha because drawables loaded from one resource share
               // state, and an unmutated alpha of 120 out of 255 could dim the same icon
               // elsewhere.
               Drawable currentIcon = todaysMenuItem.getIcon();
               if (currentIcon != null) {
                  currentIcon.mutate().setAlpha(120);
               }
            }
         }
      }
   }

   @Override
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(2131558411, menu);
      this.menu = menu;
      // Items with a custom action view do not send taps to onOptionsItemSelected on their own, so
      // each one found gets its own ClickListener that holds the item.
      Iterable controls = (Iterable)Arrays.asList(new Integer[]{2131230844, 2131230845});
      ArrayList menuItems = new ArrayList();
      for (Object element : controls) {
         MenuItem menuItem = menu.findItem(((Number)element).intValue());
         if (menuItem != null) {
            menuItems.add(menuItem);
         }
      }

      for (Object element : menuItems) {
         MenuItem menuItem = (MenuItem)element;
         View actionView = menuItem.getActionView();
         if (actionView != null) {
            actionView.setOnClickListener(new ClickListener(this, 17, menuItem));
         }
      }

      // Item 2131230844 ends up visible only when the view model has isSelf and premium both true.
      // When isSelf is false both listed items are hidden.
      boolean showDraftFeatures = false;
      if (!this.getViewModel().isSelf) {
         ArrayList hiddenItems = new ArrayList();
         for (Object element : controls) {
            MenuItem menuItem = menu.findItem(((Number)element).intValue());
            if (menuItem != null) {
               hiddenItems.add(menuItem);
            }
         }

         for (Object element : hiddenItems) {
            ((MenuItem)element).setVisible(false);
         }
      }

      if (this.getViewModel().isSelf) {
         FragmentActivity activity = this.requireActivity();
         if (this.getViewModel().premium) {
            showDraftFeatures = true;
         }
      }

      MenuItem draftMenuItem = menu.findItem(2131230844);
      if (draftMenuItem != null) {
         draftMenuItem.setVisible(showDraftFeatures);
      }

      FragmentActivity activity = this.requireActivity();
      // Teachers get item 2131230813 made visible; for other roles its visibility stays as the
      // menu resource declares it.
      if (ActivityUtils.getLoggedIn(activity).user.role == UserRole.TEACHER) {
         MenuItem createMenuItem = menu.findItem(2131230813);
         if (createMenuItem != null) {
            createMenuItem.setVisible(true);
         }
      }

      // Refreshed right after inflation, since any earlier call found menu null and changed
      // nothing.
      this.updateTodayIcon();
      this.updateBadge();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated with attachToRoot false because the fragment manager attaches the returned view
      // itself.
      View root = inflater.inflate(2131427414, container, false);
      // Tracks the view being looked up so a missing one can be named in the error
      int id = 2131230954;
      // The three required children are looked up in order, and the first one missing aborts with
      // the NullPointerException below. If the calendar is found but the schedule view is not, id
      // is 2131231411 when the error is thrown.
      CalendarView calendarView = (CalendarView)ViewBindings.findChildViewById(root, 2131230954);
      if (calendarView != null) {
         id = 2131231411;
         ScheduleView scheduleView = (ScheduleView)ViewBindings.findChildViewById(root, 2131231411);
         if (scheduleView != null) {
            id = 2131231491;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(root, 2131231491);
            if (swipeRefresh != null) {
               // The layout's root must be a LinearLayout, or this cast throws.
               LinearLayout layout = (LinearLayout)root;
               this.binding = new ScheduleContentBinding(layout, calendarView, scheduleView, swipeRefresh);
               return layout;
            }
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing the binding lets the destroyed view hierarchy be freed while the fragment
      // instance lives on, for example on the back stack.
      this.binding = null;
   }

   /**
    * Each ID listed here counts as handled even when its navigation is skipped or the day is null.
    * Only other IDs go to super.
    */
   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      boolean handled = true;
      switch (item.getItemId()) {
      case 2131230812:
         this.navigateToValdaRo(null);
         break;
      case 2131230813: {
         NavController controller = FragmentKt.findNavController(this);
         NavDestination currentDestination = controller.getCurrentDestination();
         if (currentDestination != null && currentDestination.getId() == 2131231307) {
            // The selected date may still be null here and is passed to the directions as it is.
            LocalDate selectedDate = (LocalDate)this.getViewModel().selectedDate.getValue();
            Contact contact = this.getViewModel().contact;
            // The contact goes as a one-element array when present and as an empty array
            // otherwise, never as null.
            Contact[] contacts = contact != null ? new Contact[]{contact} : new Contact[0];
            controller.navigate(new ActionCreateActivityDirections(selectedDate, contacts));
         }
         break;
      }
      case 2131230838: {
         ScheduleViewModel viewModel = this.getViewModel();
         LocalDate today = LocalDate.now();
         // Jumps to today; the today item is enabled only when another date is selected.
         viewModel.setSelectedDate(today);
         break;
      }
      case 2131230844: {
         // The menu item ID is reused as the navigation action ID, so both resources must keep the
         // same value. Like the other navigation here, it runs only while the schedule is the
         // current destination.
         ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131230844);
         NavController controller = FragmentKt.findNavController(this);
         NavDestination currentDestination = controller.getCurrentDestination();
         if (currentDestination != null && currentDestination.getId() == 2131231307) {
            controller.navigate(directions);
         }
         break;
      }
      // Lists the current day's notes in a dialog and does nothing while there is no day.
      case 2131230845: {
         Day day = (Day)this.getViewModel().day.getValue();
         if (day == null) {
            break;
         }
         Iterable notes = (Iterable)day.notes;
         // collectionSizeOrDefault gives the notes' size as the initial capacity, or 10 if notes
         // is not a Collection.
         ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));
         for (Object element : notes) {
            ScheduleNote note = (ScheduleNote)element;
            Activity activity = note.activity;
            String title;
            if (activity != null) {
               // A note tied to an activity is labelled with the formatted activity plus an arrow
               // (U+2794), other notes with their content.
               title = ActivityFormatter.format(activity) + " \u2794";
            } else {
               title = note.content;
            }

            titles.add(title);
         }

         // Labels keep the order of day.notes, so the index the dialog reports matches a note's
         // index in the list DialogClickHandler gets along with day.
         String[] listItems = (String[])titles.toArray(new String[0]);
         MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
         builder.setTitle(this.getString(2131886613));
         DialogClickHandler clickHandler = new DialogClickHandler(day, this, 1);
         builder.setItems(listItems, clickHandler);
         builder.create().show();
         break;
      }
      default:
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Asks for the options menu, so onCreateOptionsMenu runs and fills the menu field.
      this.setHasOptionsMenu(true);
      this.initialized = false;
      ((CalendarView)this.binding.calendarView).setDayBinder(new DelegatingWrapper(21, this));
      YearMonth currentMonth = YearMonth.now();
      // The calendar covers one year back to one year ahead of the current month: for month M of
      // year Y, it runs from M of Y-1 through M of Y+1, which is 25 months, with weeks starting on
      // Monday.
      YearMonth startMonth = currentMonth.minusYears(1L);
      YearMonth endMonth = currentMonth.plusYears(1L);
      DayOfWeek firstDayOfWeek = DayOfWeek.MONDAY;
      ((CalendarView)this.binding.calendarView).setup(startMonth, endMonth, firstDayOfWeek);
      // Month scrolls are forwarded to this fragment's onCalendarMonthChanged.
      CallbackAdapter monthScrollListener = new CallbackAdapter(1, this, ScheduleFragment.class, "onCalendarMonthChanged", "onCalendarMonthChanged(Lcom/kizitonwose/calendarview/model/CalendarMonth;)V", 0, 22);
      ((CalendarView)this.binding.calendarView).setMonthScrollListener(monthScrollListener);
      // Seven days share the full screen width
      int size = Resources.getSystem().getDisplayMetrics().widthPixels / 7;
      // Integer division truncates: on a 1080 px wide display each day is 154 px wide, and the
      // height is fixed at 156. Resources.getSystem gives the whole display's metrics, not the
      // window's.
      Size daySize = new Size(size, 156);
      ((CalendarView)this.binding.calendarView).setDaySize(daySize);
      ((ScheduleView)this.binding.scheduleView).setActivityClickListener(new CallbackAdapter(1, this, ScheduleFragment.class, "presentActivity", "presentActivity(Lcom/solletor/elnolix/lectiokit/model/Activity;)V", 0, 23));
      TouchListener onTouchListener = new TouchListener(1, this);
      ((ScheduleView)this.binding.scheduleView).setOnTouchListener(onTouchListener);
      ((SwipeRefreshLayout)this.binding.swipeRefresh).setOnRefreshListener(new RefreshListener(29, this.getViewModel()));
      ((SwipeRefreshLayout)this.binding.swipeRefresh).setColorSchemeResources(2131034994);
      // Each observer is tied to the view lifecycle owner, so it is removed when the view is
      // destroyed and added again on the next onViewCreated, and registrations never pile up.
      this.getViewModel().selectedDate.observe(this.getViewLifecycleOwner(), new FunctionObserver(23, new ScheduleObserver(this, 0)));
      this.getViewModel().previousDate.observe(this.getViewLifecycleOwner(), new FunctionObserver(23, new ScheduleObserver(this, 1)));
      this.getViewModel().schedule.observe(this.getViewLifecycleOwner(), new FunctionObserver(23, new ScheduleObserver(this, 2)));
      this.getViewModel().day.observe(this.getViewLifecycleOwner(), new FunctionObserver(23, new ScheduleObserver(this, 3)));
      // Values of resultState are passed with this fragment to ActivityUtils.presentException.
      this.getViewModel().resultState.observe(this.getViewLifecycleOwner(), new FunctionObserver(23, new CallbackAdapter(1, this, ActivityUtils.class, "presentException", "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V", 1, 21)));
      // Transformations.map computes only while mappedDay has an active observer, so the mapping
      // of scheduleResult also follows the view lifecycle.
      LiveData mappedDay = Transformations.map(this.getViewModel().scheduleResult, new ClientLambda(28));
      mappedDay.observe(this.getViewLifecycleOwner(), new FunctionObserver(23, new ScheduleObserver(this, 4)));
   }
}
