/*
 * Routes callbacks from lists, calendars and loaders to the screen or adapter that owns them: one
 * Function1 class serves many call sites, and the caseId fixed at construction picks which branch
 * of invoke runs. The receiver held by the superclass is cast to the type the chosen case expects,
 * so a caseId paired with the wrong receiver fails with ClassCastException. Most branches show an
 * error, push new data into an adapter, or navigate after checking that the fragment's own
 * destination is still current. Every branch except case 13 returns unit.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0_2;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import app.session.ActivityUtils;
import app.session.LinkOpener;
import app.session.Result;

import app.homework.ActionOpenActivity;
import app.homework.HomeworkFragmentDirections;
import app.homework.HomeworkItemsLoader;
import app.homework.HomeworkListAdapter;

import app.inbox.ActionOpenThread;
import app.inbox.MarkReadCoroutine;
import app.inbox.MessageInboxFragmentDirections;
import messageinbox.MessageInboxViewModel;
import messageinbox.MessageThreadAdapter;
import app.inbox.ThreadTaskRunner;

import app.listing.EntryListAdapter;

import app.messages.AttachmentDownloadCoroutine;
import app.messages.MessageAdapter;
import app.messages.MessageThreadNavigation;
import app.messages.NavigationCompanion;
import app.messages.ReplyMessageDirections;

import app.phases.PhaseItemsLoader;
import app.phases.PhaseListAdapter;
import app.phases.ShowPhaseAction;
import app.phases.StudyPlanNavigation;

import app.schedule.ScheduleViewModel;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;

import app.schools.directions.SchoolsFragmentToLoginFragment;
import schools.SchoolsAdapter;
import app.schools.SchoolsFragmentDirections;

import app.tasks.ThreadTask;

import com.solletor.elnolix.R;
import com.solletor.elnolix.backend.School;
import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.File;
import com.solletor.elnolix.lectiokit.model.Grade;
import com.solletor.elnolix.lectiokit.model.Homework;
import com.solletor.elnolix.lectiokit.model.Mailbox;
import com.solletor.elnolix.lectiokit.model.Message;
import com.solletor.elnolix.lectiokit.model.MessageThread;
import com.solletor.elnolix.lectiokit.model.MessageThreadDetails;
import com.solletor.elnolix.lectiokit.model.Phase;
import com.solletor.elnolix.ui.grades.GradesFragment;
import com.solletor.elnolix.ui.homework.HomeworkFragment;
import com.solletor.elnolix.ui.messages.inbox.MessageInboxFragment;
import com.solletor.elnolix.ui.messages.reply.MessageReplyFragment;
import com.solletor.elnolix.ui.messages.thread.MessageThreadFragment;
import com.solletor.elnolix.ui.schedule.ScheduleFragment;
import com.solletor.elnolix.ui.schools.SchoolsFragment;
import com.solletor.elnolix.ui.study_plan.StudyPlanFragment;

import java.time.LocalDate;
import java.time.chrono.ChronoLocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

/**
 * Each instance is bound to one receiver and one caseId; the constructor arguments other than
 * caseId go unchanged to the superclass.
 */
public final class CallbackAdapter extends V5.i implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke: values 0 through 28 each have their own case, and any other
     * value falls to the default error display.
     */
    public final int caseId;

    public CallbackAdapter(int arity, Object receiver, Class matchFunction, String name, String api,
                           int varargs, int caseId) {
        super(arity, receiver, matchFunction, name, api, varargs);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = H5.x_2.a;

        // The bound receiver's expected type differs per case: a Fragment for error display, an
        // adapter for list updates, a fragment for navigation, or the client for case 13.
        Object receiver = this.q_2;
        switch (caseId) {
            // This and cases 5, 8, 12, 19, 21, 25 and the default are the error branches; each
            // passes the exception to ActivityUtils.showError with the receiver as the fragment.
            case 0: {
                Exception e = (Exception) obj;
                // Most cases reject a null argument this way before touching the receiver; cases
                // 1, 11, 13, 18 and 24 skip the check.
                Intrinsics.checkNotNullParameter(e, "p0");
                ActivityUtils.showError((Fragment) receiver, e);
                return unit;
            }
            case 1: {
                // There is no null check here, so the Throwable goes straight to the receiver.
                Throwable p0 = (Throwable) obj;
                ((g6.Z) receiver).l(p0);
                return unit;
            }
            case 2: {
                Grade grade = (Grade) obj;
                Intrinsics.checkNotNullParameter(grade, "p0");
                GradesFragment gradesFragment = (GradesFragment) receiver;
                gradesFragment.getClass();
                Grade.Note note = grade.note;
                // A grade without a note does nothing; otherwise the note's text is shown in a
                // dialog titled with the general note string.
                if (note != null) {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(gradesFragment.requireContext());
                    String string = gradesFragment.getString(R.string.general_note);
                    alertDialogBuilder.setTitle(string);
                    alertDialogBuilder.setMessage(note.text);
                    alertDialogBuilder.create().show();
                }
                return unit;
            }
            case 3: {
                List p0 = (List) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                EntryListAdapter adapter = (EntryListAdapter) receiver;
                adapter.getClass();

                // The whole list is replaced and every row is rebound, so no item-level diffing or
                // animation happens.
                adapter.entries = p0;

                adapter.notifyDataSetChanged();

                return unit;
            }
            case 4: {
                Map p0 = (Map) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                EntryListAdapter adapter = (EntryListAdapter) receiver;
                adapter.getClass();
                // The same full rebind as case 3, applied to the adapter's entryMap instead of its
                // entries.
                adapter.entryMap = p0;
                adapter.notifyDataSetChanged();

                return unit;
            }
            case 5: {
                Exception e = (Exception) obj;
                Intrinsics.checkNotNullParameter(e, "p0");
                ActivityUtils.showError((Fragment) receiver, e);
                return unit;
            }
            case 6: {
                Homework homework = (Homework) obj;
                Intrinsics.checkNotNullParameter(homework, "p0");
                HomeworkFragment homeworkFragment = (HomeworkFragment) receiver;
                homeworkFragment.getClass();
                // Navigation runs only while HomeworkFragment is the current destination, so a
                // second tap that arrives after the first navigation finds another destination and
                // is ignored instead of being resolved from the wrong place.
                NavController controller = FragmentKt.findNavController(homeworkFragment);
                NavDestination navDestination = controller.getCurrentDestination();
                boolean isCurrent = false;
                if (navDestination != null) {
                    isCurrent = navDestination.getId() == R.id.HomeworkFragment;
                }
                if (isCurrent) {
                    HomeworkFragmentDirections.Companion.getClass();

                    Activity activity = homework.activity;
                    Intrinsics.checkNotNullParameter(activity, "activity");

                    // The homework item opens its linked activity, not the homework itself.
                    ActionOpenActivity directions = new ActionOpenActivity(activity);

                    controller.navigate(directions);
                }

                return unit;
            }
            case 7: {
                List p0 = (List) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                HomeworkListAdapter adapter = (HomeworkListAdapter) receiver;
                adapter.getClass();

                // The list is not stored directly: it goes with the adapter into a
                // HomeworkItemsLoader, which is handed to g6.w_2.r along with the adapter's scope.
                HomeworkItemsLoader itemsLoader = new HomeworkItemsLoader(p0, adapter, null);
                g6.w_2.r(adapter.scope, null, null, itemsLoader, 3);


                return unit;
            }
            case 8: {
                Exception e = (Exception) obj;
                Intrinsics.checkNotNullParameter(e, "p0");
                ActivityUtils.showError((Fragment) receiver, e);
                return unit;
            }
            case 9: {
                MessageThread thread = (MessageThread) obj;
                Intrinsics.checkNotNullParameter(thread, "p0");
                MessageInboxFragment messageInboxFragment = (MessageInboxFragment) receiver;
                messageInboxFragment.getClass();
                NavController controller = FragmentKt.findNavController(messageInboxFragment);
                NavDestination navDestination = controller.getCurrentDestination();
                boolean isCurrent = false;
                if (navDestination != null) {
                    isCurrent = navDestination.getId() == R.id.MessageInboxFragment;
                }
                if (isCurrent) {
                    MessageInboxFragmentDirections.Companion.getClass();

                    ActionOpenThread directions = new ActionOpenThread(thread);

                    // Navigation comes first; the read flag is then checked on the thread object
                    // passed in, not on reloaded state.
                    controller.navigate(directions);
                    MessageInboxViewModel viewModel = messageInboxFragment.getViewModel();
                    // Only unread threads produce a MarkReadCoroutine, so opening an already-read
                    // thread sends nothing; the coroutine is given the view model's scope, which
                    // is cancelled when the view model is cleared.
                    if (!thread.isRead) {
                        g6.w_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new MarkReadCoroutine(viewModel, thread, null), 3);
                    }
                }

                return unit;
            }
            case 10: {
                MessageThread thread = (MessageThread) obj;
                Intrinsics.checkNotNullParameter(thread, "p0");
                MessageInboxViewModel viewModel = ((MessageInboxFragment) receiver).getViewModel();
                // Unlike case 9, this neither navigates nor checks the read flag: only the
                // thread's id is used, wrapped in a ThreadTask and passed with a ThreadTaskRunner
                // in the inbox view model's scope.
                String threadId = thread.id;
                Intrinsics.checkNotNullParameter(threadId, "id");
                ThreadTask task = new ThreadTask(viewModel, threadId, null);
                g6.w_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ThreadTaskRunner(viewModel, task, null), 3);

                return unit;
            }
            case 11: {
                // The new thread list goes to the adapter's submitList without a null check.
                List list = (List) obj;
                ((MessageThreadAdapter) receiver).submitList(list);

                return unit;
            }
            case 12: {
                Exception e = (Exception) obj;
                Intrinsics.checkNotNullParameter(e, "p0");
                ActivityUtils.showError((Fragment) receiver, e);
                return unit;
            }
            case 13: {
                // The argument is the continuation of a suspending call, so this branch returns
                // sendRequest's own result rather than unit; it calls the "markAllMessagesRead"
                // endpoint and decodes the reply with the Mailbox serializer.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                ElnolixClient elnolixClient = (ElnolixClient) receiver;
                elnolixClient.getClass();
                KSerializer serializer = Mailbox.Companion.serializer();
                return elnolixClient.sendRequest("markAllMessagesRead", I5.u_2.p, serializer, continuation);
            }
            case 14: {
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "p0");
                // The URL is opened through LinkOpener on behalf of the receiving fragment.
                LinkOpener.openUrl((Fragment) receiver, url);
                return unit;
            }
            case 15: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "p0");
                MessageThreadFragment threadFragment = (MessageThreadFragment) receiver;
                threadFragment.getClass();
                // The fragment's lifecycle scope and the main dispatcher are passed along with the
                // AttachmentDownloadCoroutine; lifecycleScope is cancelled once the fragment's
                // lifecycle is destroyed.
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(threadFragment);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

                AttachmentDownloadCoroutine coroutine = new AttachmentDownloadCoroutine(threadFragment, file);

                g6.w_2.r(scope, dispatcher, null, coroutine, 2);
                return unit;
            }
            case 16: {
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(message, "p0");
                MessageThreadFragment messageThreadFragment = (MessageThreadFragment) receiver;
                // Replying is allowed only when the loaded thread details say so; with no Result
                // yet, or no details in it, canReply stays false and the alert is shown instead of
                // navigating.
                Result result = (Result) messageThreadFragment.getViewModel().resultLiveData.getValue();
                boolean canReply;
                MessageThreadDetails details;
                if (result != null && (details = (MessageThreadDetails) result.value) != null) {
                    canReply = details.canReply;
                } else {
                    canReply = false;
                }
                if (!canReply) {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(messageThreadFragment.requireContext());
                    String string = messageThreadFragment.getString(R.string.messageThreadFragment_replyNotAllowedAlertTitle);
                    // The AlertParams slot the code fills is the message (the grades note's dialog
                    // uses the one before it for the title).
                    builder.setMessage(string);
                    // The alert has only an OK button with no listener, so closing it changes
                    // nothing.
                    builder.setPositiveButton(builder.getContext().getText(R.string.general_ok), null);
                    builder.create().show();
                } else {
                    NavController controller = FragmentKt.findNavController(messageThreadFragment);
                    NavDestination navDestination = controller.getCurrentDestination();
                    boolean isCurrent = false;
                    if (navDestination != null) {
                        isCurrent = navDestination.getId() == R.id.MessageThreadFragment;
                    }

                    if (isCurrent) {
                        NavigationCompanion navigationCompanion = MessageThreadNavigation.Companion;
                        MessageReplyFragment.Mode reply = MessageReplyFragment.Mode.REPLY;
                        // The thread id comes from the fragment's own navigation args, while the
                        // reply target id and the subject come from the message passed in; the
                        // body is null for a new reply.
                        MessageThread thread = messageThreadFragment.getArgs().messageThread;
                        navigationCompanion.getClass();
                        String threadId = thread.id;

                        Intrinsics.checkNotNullParameter(threadId, "threadId");
                        String subject = message.subject;

                        Intrinsics.checkNotNullParameter(subject, "subject");

                        ReplyMessageDirections directions = new ReplyMessageDirections(reply, threadId, message.replyId, subject, null);

                        controller.navigate(directions);
                    }
                }
                return unit;
            }
            case 17: {
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(message, "p0");
                MessageThreadFragment messageThreadFragment = (MessageThreadFragment) receiver;

                messageThreadFragment.getClass();
                NavController controller = FragmentKt.findNavController(messageThreadFragment);
                NavDestination navDestination = controller.getCurrentDestination();
                boolean isCurrent = false;
                if (navDestination != null) {
                    isCurrent = navDestination.getId() == R.id.MessageThreadFragment;
                }
                // Editing skips the canReply check that replying uses; it opens the reply screen
                // in EDIT mode and passes the message's editId, subject and body.
                if (isCurrent) {
                    MessageThreadNavigation.Companion.getClass();
                    MessageReplyFragment.Mode edit = MessageReplyFragment.Mode.EDIT;

                    String threadId = messageThreadFragment.getArgs().messageThread.id;
                    Intrinsics.checkNotNullParameter(threadId, "threadId");
                    String subject = message.subject;
                    Intrinsics.checkNotNullParameter(subject, "subject");

                    ReplyMessageDirections directions = new ReplyMessageDirections(edit, threadId, message.editId, subject, message.body);
                    controller.navigate(directions);
                }
                return unit;
            }
            case 18: {
                // The list goes to MessageAdapter.submitList without a null check.
                List attachments = (List) obj;
                ((MessageAdapter) receiver).submitList(attachments);
                return unit;
            }
            case 19: {
                Exception e = (Exception) obj;
                Intrinsics.checkNotNullParameter(e, "p0");
                ActivityUtils.showError((Fragment) receiver, e);

                return unit;
            }
            case 20: {
                CalendarDay day = (CalendarDay) obj;
                Intrinsics.checkNotNullParameter(day, "p0");
                ScheduleFragment scheduleFragment = (ScheduleFragment) receiver;
                // Without premium, only today's date can be selected: picking any other day shows
                // the premium dialog and leaves the selection unchanged, while today, or any day
                // with premium, becomes the selected date.
                boolean premium = scheduleFragment.getViewModel().premium;
                LocalDate localDate = day.date;

                if (!premium) {
                    Intrinsics.checkNotNullParameter(localDate, "<this>");
                    // LocalDate.now() reads the device's current date in the default time zone.
                    if (!localDate.equals(LocalDate.now())) {
                        scheduleFragment.showPremiumDialog();
                        return unit;
                    }
                }
                scheduleFragment.getViewModel().setSelectedDate(localDate);

                return unit;
            }
            case 21: {
                Exception e = (Exception) obj;
                Intrinsics.checkNotNullParameter(e, "p0");
                ActivityUtils.showError((Fragment) receiver, e);
                return unit;
            }
            case 22: {
                CalendarMonth page = (CalendarMonth) obj;
                Intrinsics.checkNotNullParameter(page, "p0");
                ScheduleFragment scheduleFragment = (ScheduleFragment) receiver;
                // The current selection is read once here and compared with each day gathered from
                // the page's weekDays.
                LocalDate localDate = (LocalDate) scheduleFragment.getViewModel().selectedDate.getValue();

                List weeks = page.weekDays;
                ArrayList days = I5.l_2.D((Iterable) weeks);
                // Nothing to do when the selected date is already on the shown page
                if (!days.isEmpty()) {
                    Iterator iterator = days.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((CalendarDay) iterator.next()).date, localDate)) {
                            return unit;
                        }
                    }
                }

                // Without premium, moving to a page that lacks the selected date only shows the
                // premium dialog.
                if (!scheduleFragment.getViewModel().premium) {
                    scheduleFragment.showPremiumDialog();
                } else {

                    // pageDate, taken from the page's weeks through I5.j_2.P, sets the direction:
                    // if it is after the selected date, the selection moves seven days forward,
                    // otherwise seven days back. For example, with a Wednesday selected and a
                    // later pageDate, the next Wednesday becomes selected; an equal or earlier
                    // pageDate gives the previous Wednesday.
                    LocalDate pageDate = ((CalendarDay) I5.j_2.P((List) I5.j_2.P(weeks))).date;
                    boolean isAfter = (pageDate.compareTo((ChronoLocalDate) scheduleFragment.getViewModel().selectedDate.getValue()) > 0);
                    if (isAfter) {
                        ScheduleViewModel viewModel = scheduleFragment.getViewModel();
                        LocalDate date = (LocalDate) viewModel.selectedDate.getValue();
                        // A null selection is left as it is.
                        if (date != null) {
                            LocalDate nextWeek = date.plusWeeks(1L);
                            Intrinsics.checkNotNullExpressionValue(nextWeek, "plusWeeks(...)");
                            viewModel.setSelectedDate(nextWeek);
                        }
                    }
                    else {
                        ScheduleViewModel viewModel = scheduleFragment.getViewModel();
                        LocalDate date = (LocalDate) viewModel.selectedDate.getValue();
                        if (date != null) {
                            LocalDate previousWeek = date.minusWeeks(1L);
                            Intrinsics.checkNotNullExpressionValue(previousWeek, "minusWeeks(...)");
                            viewModel.setSelectedDate(previousWeek);
                        }
                    }
                }

                return unit;
            }
            case 23: {
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity, "p0");
                ((ScheduleFragment) receiver).presentActivity((Activity) activity);

                return unit;
            }
            case 24: {
                List items = (List) obj;
                ((SchoolsAdapter) receiver).q(items);

                return unit;
            }
            case 25: {
                Exception e = (Exception) obj;
                Intrinsics.checkNotNullParameter(e, "p0");
                ActivityUtils.showError((Fragment) receiver, e);
                return unit;
            }
            case 26: {
                School school = (School) obj;
                Intrinsics.checkNotNullParameter(school, "p0");
                SchoolsFragment schoolsFragment = (SchoolsFragment) receiver;
                schoolsFragment.getClass();
                // Picking a school opens the login screen for it, but only while SchoolsFragment
                // is current, using the same destination guard as the other navigation cases.
                NavController controller = FragmentKt.findNavController(schoolsFragment);
                NavDestination navDestination = controller.getCurrentDestination();

                boolean isCurrent = false;
                if (navDestination != null) {
                    isCurrent = navDestination.getId() == R.id.SchoolsFragment;
                }

                if (isCurrent) {
                    SchoolsFragmentDirections.Companion.getClass();
                    SchoolsFragmentToLoginFragment directions = new SchoolsFragmentToLoginFragment(school);
                    controller.navigate(directions);
                }
                return unit;
            }
            case 27: {
                Phase phase = (Phase) obj;
                Intrinsics.checkNotNullParameter(phase, "p0");
                StudyPlanFragment studyPlanFragment = (StudyPlanFragment) receiver;
                studyPlanFragment.getClass();
                NavController controller = FragmentKt.findNavController(studyPlanFragment);


                NavDestination navDestination = controller.getCurrentDestination();
                boolean isCurrent = false;

                if (navDestination != null) {
                    // The chosen phase is shown through ShowPhaseAction, guarded by
                    // StudyPlanFragment being the current destination.
                    isCurrent = navDestination.getId() == R.id.StudyPlanFragment;
                }

                if (isCurrent) {
                    StudyPlanNavigation.Companion.getClass();
                    ShowPhaseAction phaseAction = new ShowPhaseAction(phase);

                    controller.navigate(phaseAction);
                }
                return unit;
            }
            case 28: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                PhaseListAdapter listAdapter = (PhaseListAdapter) receiver;
                listAdapter.getClass();
                // As in case 7, the list goes with the adapter into a loader, here a
                // PhaseItemsLoader, which is handed to g6.w_2.r with the adapter's scope.
                PhaseItemsLoader phaseItemsLoader = new PhaseItemsLoader(list, listAdapter, null);
                g6.w_2.r(listAdapter.scope, null, null, phaseItemsLoader, 3);
                return unit;
            }
            // Any caseId above 28 or below 0 lands here and is treated as an error callback, so
            // its argument must be an Exception.
            default: {
                Exception e = (Exception) obj;
                Intrinsics.checkNotNullParameter(e, "p0");
                ActivityUtils.showError((Fragment) receiver, e);
                return unit;
            }
        }
    }
}
