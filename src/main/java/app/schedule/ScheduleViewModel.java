/*
 * View model for one person's week schedule, either the signed-in user's or a contact's. The
 * constructor settles whose schedule it is, their role and premium status, and then wires the
 * LiveData. Each change of selectedDate switches to a fresh ScheduleLoader LiveData, whose results
 * feed schedule and resultState, and day is derived from schedule and the selected date.
 * cacheSchedule and removeSchedule keep scheduleCache and fetchTimes in step under a shared
 * week-year key.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;
import A3.u_2;

import app.session.FunctionObserver;
import app.session.LoggedIn;
import app.session.MembershipType;
import app.session.ResultForwarder;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.solletor.elnolix.User;
import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.lectiokit.model.Schedule;

import elnolix.model.MemberType;

import java.time.LocalDate;
import java.util.Date;
import java.util.LinkedHashMap;

public final class ScheduleViewModel extends ViewModel {
    public final Contact contact;
    public final ElnolixClient client;
    public final String userName;
    public final MemberType role;
    public final MutableLiveData selectedDate;
    public final MutableLiveData previousDate;
    public final boolean premium;
    public final boolean isSelf;
    public final LiveData scheduleResult;
    public final MediatorLiveData schedule;
    public final LiveData day;
    public final MediatorLiveData resultState;
    public final LinkedHashMap scheduleCache;
    public final LinkedHashMap fetchTimes;

    public ScheduleViewModel(LoggedIn loggedIn, Contact contact) {
        super();
        this.contact = contact;
        this.client = loggedIn.elnolixClient;
        User user = loggedIn.user;
        String name;
        // Because of the assignment inside the condition, a contact without an id also falls
        // back to the user's own name.
        if (contact == null || (name = contact.id) == null) {
            name = user.userId;
        }
        this.userName = name;
        MemberType memberType;
        // The role comes from the contact when it has one, otherwise from the user's role ordinal:
        // 0 maps to STUDENT, 1 to TEACHER, and any other ordinal throws u_2.
        if (contact == null || (memberType = contact.type) == null) {
            int ordinal = user.role.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new u_2();
                }
                memberType = MemberType.TEACHER;
            } else {
                memberType = MemberType.STUDENT;
            }
        }
        this.role = memberType;
        // Both dates start at today, so until the first change previousDate equals selectedDate.
        MutableLiveData data = new MutableLiveData();
        data.setValue(LocalDate.now());
        this.selectedDate = data;
        MutableLiveData data2 = new MutableLiveData();
        data2.setValue(LocalDate.now());
        this.previousDate = data2;
        this.premium = user.membership.type != MembershipType.LITE;
        // A null contact, or one whose id equals the user's id, marks the schedule as the user's
        // own.
        this.isSelf = contact == null || Intrinsics.areEqual(contact.id, user.userId);
        this.scheduleResult = Transformations.switchMap(this.selectedDate, new ScheduleDayMapper(this, 0));
        // schedule and resultState both listen to the same scheduleResult source, each through its
        // own ResultForwarder.
        MediatorLiveData mediator = new MediatorLiveData();
        ResultForwarder forwarder = new ResultForwarder(4, mediator);
        mediator.addSource(this.scheduleResult, new FunctionObserver(0, forwarder));
        this.schedule = mediator;
        this.day = Transformations.map(this.schedule, new ScheduleDayMapper(this, 1));
        MediatorLiveData mediator2 = new MediatorLiveData();
        ResultForwarder forwarder2 = new ResultForwarder(5, mediator2);
        mediator2.addSource(this.scheduleResult, new FunctionObserver(0, forwarder2));
        this.resultState = mediator2;
        this.scheduleCache = new LinkedHashMap<>();
        this.fetchTimes = new LinkedHashMap<>();
    }

    public final void setSelectedDate(LocalDate newDate) {
        MutableLiveData selected = this.selectedDate;
        LocalDate localDate = (LocalDate) selected.getValue();
        // The old value is read before it is overwritten, and previousDate is updated only after
        // selectedDate, so observers of selectedDate that read previousDate still see the older
        // prior value.
        selected.setValue(newDate);
        this.previousDate.setValue(localDate);
    }

    public final void removeSchedule(int week, int year) {
        // The key is the week and the year joined by a hyphen, so week 7 and year 5 give "7-5". It
        // must match the key built in cacheSchedule, or nothing is removed.
        String str = week + "-" + year;
        this.scheduleCache.remove(str);
        this.fetchTimes.remove(str);
    }

    public final void cacheSchedule(Schedule schedule) {
        String str = schedule.week + "-" + schedule.year;
        this.scheduleCache.put(str, schedule);
        // fetchTimes records when each week was cached, under the same key as scheduleCache.
        this.fetchTimes.put(str, new Date());
    }
}
