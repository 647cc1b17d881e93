/*
 * Shows the details tab for one activity: a scrolling list of label/value rows for title, type,
 * teams, rooms, start, end, time and note, plus lists of teachers and other contacts with profile
 * pictures. onCreateView binds every required child into an ActivityInfoBinding. onViewCreated
 * then fills the labels, shows the edit rows to teachers, writes each value row or hides it when
 * it has no text, and builds both contact lists from the view model's current values. Later
 * changes arrive through LiveData observers tied to the view lifecycle, and each resume asks the
 * view model to refresh.
 */
package com.solletor.elnolix.ui.activity;

import kotlin.jvm.internal.Intrinsics;
import text.ActivityFormatter;

import layouts.ActivityInfoBinding;
import app.databinding.DetailRowBinding;

import androidx.viewbinding.ViewBindings;

import app.absence.list.ClickListener;
import app.activity.ActivityDetailsViewModel;
import app.activity.ActivityInfoObserver;
import app.activity.ClickHandler;
import app.contacts.ContactPictureLoader;
import app.session.ActivityUtils;
import app.session.ContextCardRepository;
import app.session.DispatchLambda;
import app.session.FunctionObserver;
import app.session.LoggedIn;
import app.session.ReferenceAdapter;
import app.session.ServiceHolder;
import app.session.ViewModelFactorySupplier;
import app.session.ViewModelStoreSupplier;

import holders.ContactRowBinding;
import holders.FileRowHolder;

import kotlinx.coroutines.Job;

import elnolix.model.ActivityType;
import elnolix.model.UserRole;

import reflect.support.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.ui.ProfilePictureView;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Iterator;
import java.util.List;

public final class ActivityInfoFragment extends Fragment {

    /**
     * Null after system recreation until onViewCreated restores it from the parent
     * ActivityFragment.
     */
    public ActivityFragmentArgs args;
    /**
     * Supplies the current user's role and the picture service; it is restored together with args.
     */
    public LoggedIn loggedIn;
    /**
     * Resolved through getValue(); getViewModel() wraps the cast.
     */
    public final ServiceHolder viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ActivityInfoBinding binding;

    /**
     * The system's constructor, when it restores the tab after the screen was recreated;
     * onViewCreated takes the args from the activity screen and the state from the activity then.
     */
    public ActivityInfoFragment() {
        viewModel = new ServiceHolder(new DispatchLambda(5, this), Reflection.getOrCreateKotlinClass(ActivityDetailsViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this, new ActivityInfoObserver(this, 3), 1));
    }

    /**
     * Builds the same ServiceHolder as the no-argument constructor, and also fixes args and the
     * session state up front, so onViewCreated skips the restore.
     */
    public ActivityInfoFragment(ActivityFragmentArgs activityFragmentArgs, LoggedIn loggedIn) {
        Intrinsics.checkNotNullParameter(activityFragmentArgs, "args");
        Intrinsics.checkNotNullParameter(loggedIn, "state");
        this.args = activityFragmentArgs;
        this.loggedIn = loggedIn;
        DispatchLambda dispatchLambda = new DispatchLambda(5, this);
        ActivityInfoObserver observer = new ActivityInfoObserver(this, 3);
        ViewModelFactorySupplier viewModelFactorySupplier = new ViewModelFactorySupplier(this, observer, 1);
        viewModel = new ServiceHolder(dispatchLambda, Reflection.getOrCreateKotlinClass(ActivityDetailsViewModel.class), new ViewModelStoreSupplier(this), viewModelFactorySupplier);
    }

    /**
     * Rebuilds the contact rows of one section. Each contact gets an inflated row with its title
     * and initials, a click listener bound to that contact, and a visible picture view; the
     * container is hidden when the list is empty. Running it again on the same container replaces
     * the earlier rows instead of adding to them.
     */
    public final void populateContacts(LinearLayout container, List contacts) {
        // The first child is the section header; only the contact rows are replaced.
        container.removeViews(1, container.getChildCount() - 1);
        // Needs loggedIn to be set, so this runs only after onViewCreated or the argument
        // constructor has filled it.
        ContextCardRepository repository = loggedIn.pictureService;
        // Wraps the picture service's getProfilePicture suspend function; one adapter serves every
        // row in this pass.
        ReferenceAdapter referenceAdapter = new ReferenceAdapter(2, repository, ContextCardRepository.class, "getProfilePicture", "getProfilePicture(Lcom/solletor/elnolix/lectiokit/model/Contact;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3);
        Iterator it = contacts.iterator();
        // i never changes here; it stays 0, View.VISIBLE, for the visibility choice at the end.
        int i = 0;
        while (it.hasNext()) {
            Contact contact = (Contact) it.next();
            ContactRowBinding inflate = ContactRowBinding.inflate(LayoutInflater.from(getContext()), container);
            // Captures this contact so each row's click refers to its own entry.
            ClickListener clickListener = new ClickListener(this, 4, contact);
            LinearLayout row = (LinearLayout) inflate.row;
            row.setOnClickListener(clickListener);
            ((TextView) inflate.label).setText(contact.title);
            ((TextView) inflate.detail).setText(contact.initials);
            ProfilePictureView icon = (ProfilePictureView) inflate.icon;
            // 0 is View.VISIBLE.
            icon.setVisibility(0);
            String currentPictureId = icon.currentCardId;
            String pictureId = contact.pictureId;
            // Reload the picture only when the view shows another contact.
            if (!Intrinsics.areEqual(currentPictureId, pictureId)) {
                // The id is recorded before the launch, so a later call with the same contact
                // skips the reload.
                icon.currentCardId = pictureId;
                // An earlier load for a different contact is cancelled so its late result cannot
                // overwrite the new picture.
                Job loadJob = icon.loadJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                ContactPictureLoader pictureLoader = new ContactPictureLoader(referenceAdapter, contact, icon, null);
                // The new job is kept on the view so the next change of contact can cancel it.
                icon.loadJob = g6.w_2.r(icon.coroutineScope, null, null, pictureLoader, 3);
            }
            // Rows are appended in list order after the header.
            container.addView(row);
        }
        // Example: an empty list gives 8, View.GONE; a list of three contacts gives 0, so the
        // section shows.
        container.setVisibility(contacts.isEmpty() ? 8 : i);
    }

    public final ActivityDetailsViewModel getViewModel() {
        // Every read of the view model in this class goes through this cast.
        return (ActivityDetailsViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the fragment manager attaches the returned root.
        View inflate = inflater.inflate(2131427388, container, false);
        // i always holds the ID being looked up, so the exception after the chain names the first
        // missing view.
        int i = 2131230860;
        View identifier = ViewBindings.findChildViewById(inflate, 2131230860);
        if (identifier != null) {
            DetailRowBinding detailRowBind = DetailRowBinding.bindSection(identifier);
            i = 2131230861;
            View identifier2 = ViewBindings.findChildViewById(inflate, 2131230861);
            if (identifier2 != null) {
                DetailRowBinding detailRowBind2 = DetailRowBinding.bind(identifier2);
                i = 2131230862;
                View identifier3 = ViewBindings.findChildViewById(inflate, 2131230862);
                if (identifier3 != null) {
                    DetailRowBinding detailRowBind3 = DetailRowBinding.bindSection(identifier3);
                    i = 2131230863;
                    View identifier4 = ViewBindings.findChildViewById(inflate, 2131230863);
                    if (identifier4 != null) {
                        DetailRowBinding detailRowBind4 = DetailRowBinding.bind(identifier4);
                        i = 2131230864;
                        View identifier5 = ViewBindings.findChildViewById(inflate, 2131230864);
                        if (identifier5 != null) {
                            FileRowHolder fileRowHolderBind = FileRowHolder.bind(identifier5);
                            i = 2131230865;
                            View identifier6 = ViewBindings.findChildViewById(inflate, 2131230865);
                            if (identifier6 != null) {
                                FileRowHolder fileRowHolderBind2 = FileRowHolder.bind(identifier6);
                                i = 2131230866;
                                View identifier7 = ViewBindings.findChildViewById(inflate, 2131230866);
                                if (identifier7 != null) {
                                    DetailRowBinding detailRowBind5 = DetailRowBinding.bind(identifier7);
                                    i = 2131230867;
                                    View identifier8 = ViewBindings.findChildViewById(inflate, 2131230867);
                                    if (identifier8 != null) {
                                        DetailRowBinding detailRowBind6 = DetailRowBinding.bind(identifier8);
                                        i = 2131230868;
                                        View identifier9 = ViewBindings.findChildViewById(inflate, 2131230868);
                                        if (identifier9 != null) {
                                            DetailRowBinding detailRowBind7 = DetailRowBinding.bind(identifier9);
                                            i = 2131230869;
                                            View identifier10 = ViewBindings.findChildViewById(inflate, 2131230869);
                                            if (identifier10 != null) {
                                                DetailRowBinding detailRowBind8 = DetailRowBinding.bindSection(identifier10);
                                                i = 2131230870;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131230870);
                                                if (linearLayout != null) {
                                                    i = 2131230871;
                                                    View identifier11 = ViewBindings.findChildViewById(inflate, 2131230871);
                                                    if (identifier11 != null) {
                                                        DetailRowBinding detailRowBind9 = DetailRowBinding.bindSection(identifier11);
                                                        i = 2131230872;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131230872);
                                                        if (linearLayout2 != null) {
                                                            i = 2131230873;
                                                            View identifier12 = ViewBindings.findChildViewById(inflate, 2131230873);
                                                            if (identifier12 != null) {
                                                                DetailRowBinding detailRowBind10 = DetailRowBinding.bind(identifier12);
                                                                i = 2131230874;
                                                                View identifier13 = ViewBindings.findChildViewById(inflate, 2131230874);
                                                                if (identifier13 != null) {
                                                                    DetailRowBinding detailRowBind11 = DetailRowBinding.bind(identifier13);
                                                                    i = 2131230875;
                                                                    View identifier14 = ViewBindings.findChildViewById(inflate, 2131230875);
                                                                    if (identifier14 != null) {
                                                                        DetailRowBinding detailRowBind12 = DetailRowBinding.bind(identifier14);
                                                                        // Reached only when all sixteen lookups succeeded;
                                                                        // the root of this layout is a NestedScrollView.
                                                                        NestedScrollView root = (NestedScrollView) inflate;
                                                                        binding = new ActivityInfoBinding(root, detailRowBind, detailRowBind2, detailRowBind3, detailRowBind4, fileRowHolderBind, fileRowHolderBind2, detailRowBind5, detailRowBind6, detailRowBind7, detailRowBind8, linearLayout, detailRowBind9, linearLayout2, detailRowBind10, detailRowBind11, detailRowBind12);
                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here with i still naming that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; any later read of binding would hit null.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the data is fetched again whenever this tab comes back into
        // view.
        getViewModel().refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // args is null only on the no-argument path; the parent must be an ActivityFragment and
        // the host activity must yield a LoggedIn.
        if (this.args == null) {
            this.args = ((ActivityFragment) requireParentFragment()).getArgs();
            this.loggedIn = ActivityUtils.getLoggedIn(requireActivity());
        }
        // A local copy for the section and label texts; later rows read the field again, which
        // holds the same object here.
        ActivityInfoBinding binding = this.binding;
        // Section header texts come from string resources.
        binding.detailHeaderContents.value.setText(getString(2131886152));
        DetailRowBinding detailRowBind = binding.headerRow;
        detailRowBind.value.setText(getString(2131886150));
        binding.detailLocation.value.setText(getString(2131886163));
        binding.detailContacts.value.setText(getString(2131886160));
        // Labels of the value rows; their values are filled further down.
        binding.titleRow.label.setText(getString(2131886165));
        binding.typeRow.label.setText(getString(2131886166));
        binding.teamsRow.label.setText(getString(2131886164));
        binding.roomsRow.label.setText(getString(2131886157));
        binding.startRow.label.setText(getString(2131886158));
        binding.endRow.label.setText(getString(2131886151));
        binding.timeRow.label.setText(getString(2131886159));
        binding.noteRow.label.setText(getString(2131886153));
        ((TextView) binding.editTeacherRow.label).setText(getString(2131886155));
        ((TextView) binding.editStudentRow.label).setText(getString(2131886156));
        int i2 = 0;
        // Both edit rows get a ClickHandler built with the same arguments.
        final LinearLayout linearLayout2 = (LinearLayout) binding.editTeacherRow.row;
        linearLayout2.setOnClickListener(new ClickHandler(i2, this));
        final LinearLayout linearLayout3 = (LinearLayout) binding.editStudentRow.row;
        linearLayout3.setOnClickListener(new ClickHandler(i2, this));
        // Editing is offered only to teachers (as the activity screen's edit item).
        if (loggedIn.user.role == UserRole.TEACHER) {
            // 0 makes the header row and both edit rows visible; for other roles they keep the
            // visibility the layout gives them.
            detailRowBind.root.setVisibility(i2);
            linearLayout2.setVisibility(i2);
            linearLayout3.setVisibility(i2);
        }
        // One formatter for start and end, with a medium date and a short time in the device's
        // default zone at the time the view is created.
        DateTimeFormatter withZone = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withZone(ZoneId.systemDefault());
        // Each block below follows one pattern: compute the text, then set it and show the row
        // when it is non-null, or hide the row with 8 (GONE) otherwise.
        DetailRowBinding row = this.binding.titleRow;
        Activity activity = getViewModel().activity;
        // Throws at once if the view model holds no activity.
        Intrinsics.checkNotNullParameter(activity, "activity");
        View root = row.root;
        String title = activity.title;
        if (title != null) {
            row.value.setText(title);
            root.setVisibility(i2);
        } else {
            root.setVisibility(8);
        }
        DetailRowBinding row2 = this.binding.typeRow;
        Activity activity2 = getViewModel().activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        // Only private appointments get a type text; every other type hides this row.
        String text = activity2.type == ActivityType.PRIVATE_APPOINTMENT ? getString(2131886154) : null;
        View root2 = row2.root;
        if (text != null) {
            row2.value.setText(text);
            root2.setVisibility(i2);
        } else {
            root2.setVisibility(8);
        }
        DetailRowBinding row3 = this.binding.teamsRow;
        Activity activity3 = getViewModel().activity;
        Intrinsics.checkNotNullParameter(activity3, "activity");
        // The row is hidden whenever join returns null for the teams.
        String strJoin = ActivityFormatter.join(activity3.teams);
        View root3 = row3.root;
        if (strJoin != null) {
            row3.value.setText(strJoin);
            root3.setVisibility(i2);
        } else {
            root3.setVisibility(8);
        }
        DetailRowBinding row4 = this.binding.roomsRow;
        Activity activity4 = getViewModel().activity;
        Intrinsics.checkNotNullParameter(activity4, "activity");
        // The same rule as for teams, applied to the rooms.
        String strJoin2 = ActivityFormatter.join(activity4.rooms);
        View root4 = row4.root;
        if (strJoin2 != null) {
            row4.value.setText(strJoin2);
            root4.setVisibility(i2);
        } else {
            root4.setVisibility(8);
        }
        DetailRowBinding row5 = this.binding.startRow;
        Activity activity5 = getViewModel().activity;
        Intrinsics.checkNotNullParameter(activity5, "activity");
        // Start and end use the same zoned formatter, so both appear in the same zone.
        String strFormat = withZone.format(activity5.startDate);
        View root5 = row5.root;
        if (strFormat != null) {
            row5.value.setText(strFormat);
            root5.setVisibility(i2);
        } else {
            root5.setVisibility(8);
        }
        DetailRowBinding row6 = this.binding.endRow;
        Activity activity6 = getViewModel().activity;
        Intrinsics.checkNotNullParameter(activity6, "activity");
        String strFormat2 = withZone.format(activity6.endDate);
        View root6 = row6.root;
        if (strFormat2 != null) {
            row6.value.setText(strFormat2);
            root6.setVisibility(i2);
        } else {
            root6.setVisibility(8);
        }
        DetailRowBinding row7 = this.binding.timeRow;
        // The time text comes from an ActivityInfoObserver rather than the formatter; a null
        // result hides the row.
        String time = (String) new ActivityInfoObserver(this, 4).invoke(getViewModel().activity);
        View root7 = row7.root;
        if (time != null) {
            row7.value.setText(time);
            root7.setVisibility(i2);
        } else {
            root7.setVisibility(8);
        }
        DetailRowBinding row8 = this.binding.noteRow;
        Activity activity7 = getViewModel().activity;
        Intrinsics.checkNotNullParameter(activity7, "activity");
        // When the activity has no note, the text is taken from the loaded details' note instead.
        // If that is null too, the row is hidden.
        String str = activity7.note;
        if (str == null) {
            str = (String) getViewModel().note.getValue();
        }
        View root8 = row8.root;
        if (str != null) {
            row8.value.setText(str);
            root8.setVisibility(i2);
        } else {
            root8.setVisibility(8);
        }
        // Both lists are filled from their current values before observing; checkNotNull throws if
        // either LiveData has no value yet, so the view model must already hold them.
        LinearLayout linearLayout4 = binding.teachersList;
        Object objD = getViewModel().teachersLiveData.getValue();
        Intrinsics.checkNotNull(objD);
        populateContacts(linearLayout4, (List) objD);
        LinearLayout linearLayout5 = binding.contactsList;
        Object objD2 = getViewModel().contactsLiveData.getValue();
        Intrinsics.checkNotNull(objD2);
        populateContacts(linearLayout5, (List) objD2);
        // The observers use the view lifecycle owner, so they stop at onDestroyView, and a new set
        // is registered when the view is recreated.
        LiveData k = getViewModel().teachersLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ActivityInfoObserver observer3 = new ActivityInfoObserver(this, 0);
        k.observe(viewLifecycleOwner, new FunctionObserver(7, observer3));
        LiveData k2 = getViewModel().contactsLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ActivityInfoObserver observer4 = new ActivityInfoObserver(this, 1);
        k2.observe(viewLifecycleOwner2, new FunctionObserver(7, observer4));
        // The note LiveData is observed too, because the note row falls back to its value when the
        // activity has no note.
        getViewModel().note.observe(getViewLifecycleOwner(), new FunctionObserver(7, new ActivityInfoObserver(this, 2)));
    }
}
