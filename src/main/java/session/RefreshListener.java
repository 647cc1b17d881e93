package session;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solletor.elnolix.ui.assignments.AssignmentDetailFragment;
import com.solletor.elnolix.ui.assignments.AssignmentsFragment;
import com.solletor.elnolix.ui.books.BooksFragment;
import com.solletor.elnolix.ui.current_info.CurrentInfoFragment;
import com.solletor.elnolix.ui.events.EventsFragment;
import com.solletor.elnolix.ui.grades.GradesFragment;
import com.solletor.elnolix.ui.homework.HomeworkFragment;

import app.session.BaseRefreshViewModel;

import com.solletor.elnolix.ui.messages.inbox.MessageInboxFragment;
import com.solletor.elnolix.ui.messages.thread.MessageThreadFragment;

/**
 * The screens' pull-to-refresh listener (also named session.SwipeRefreshHandler and
 * K4.RefreshListener by its callers: one class). kind picks the screen held in target; each case
 * starts that screen's reload.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 0:
                // The schools list is loaded again from the backend.
                ((schools.SchoolsViewModel) ((com.solletor.elnolix.ui.schools.SchoolsFragment) this.target).viewModel.getValue()).refresh();
                return;
            case 11:
                // The missing absence registrations are loaded again.
                ((app.navigation.AbsenceUiState) ((com.solletor.elnolix.ui.absence.teacher.missing_registrations.MissingAbsenceRegistrationsFragment) this.target).viewModel.getValue()).refresh();
                return;
            case 17:
                ((AssignmentDetailFragment) this.target).getViewModel().refresh();
                return;
            case 18:
                ((AssignmentsFragment) this.target).getViewModel().refresh();
                return;
            case 19:
                ((BaseRefreshViewModel) ((BooksFragment) this.target).viewModelLazy$delegate.getValue()).refresh();
                return;
            case 21:
                ((CurrentInfoFragment) this.target).getViewModel().refresh();
                return;
            case 23:
                // The page is loaded again; the spinner follows the page's start and finish.
                ((EventsFragment) this.target).getWebView().reload();
                return;
            case 24:
                ((GradesFragment) this.target).getViewModel().refresh();
                return;
            case 26:
                ((BaseRefreshViewModel) ((HomeworkFragment) this.target).viewModel.getValue()).refresh();
                return;
            case 27:
                // The inbox reloads its threads.
                ((MessageInboxFragment) this.target).getViewModel().refresh();
                return;
            case 28:
                // The thread reloads its messages.
                ((MessageThreadFragment) this.target).getViewModel().refresh();
                return;
            case 6:
                // The study plan phase reloads its details.
                ((com.solletor.elnolix.ui.study_plan.phase.PhaseFragment) this.target).getViewModel().refresh();
                return;
            case 29: {
                // The schedule drops the selected week's cached copy and selects the date again,
                // so the week is fetched anew.
                app.schedule.ScheduleViewModel scheduleViewModel = (app.schedule.ScheduleViewModel) this.target;
                java.time.LocalDate date = (java.time.LocalDate) scheduleViewModel.selectedDate.getValue();
                if (date != null) {
                    scheduleViewModel.removeSchedule(app.util.DateUtils.weekOfYear(date), date.getYear());
                    scheduleViewModel.setSelectedDate(date);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No refresh for kind " + this.kind);
        }
    }
}
