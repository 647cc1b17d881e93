/*
 * Holds unrelated stateless two-argument functions chosen by caseIndex. Cases 0 to 2 serve
 * screens: a percentage label for an assignment, a status filter over assignments, and a text
 * search over contacts. Cases 3 to 9 are small steps over values and coroutine context elements,
 * such as counting, merging or picking the first match. The last two build a serializer from a
 * class and its type arguments.
 */
package app.assignments;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.lectiokit.model.Assignment;
import com.solletor.elnolix.lectiokit.model.Contact;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import elnolix.model.AssignmentStatus;

public final class ListFilters implements Function2 {
    public final int caseIndex;

    public ListFilters(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Assignment assignment = (Assignment) obj;
                Intrinsics.checkNotNullParameter(assignment, "assignment");
                // Only positive values produce text: 75 yields "75%", and 0 or a negative value
                // yields null.
                int progress = assignment.absence;
                if (progress > 0) {
                    return progress + "%";
                }
                return null;
            case 1:
                List list = (List) obj;
                AssignmentStatus assignmentStatus = (AssignmentStatus) obj2;
                Intrinsics.checkNotNullParameter(list, "list");
                // A null status means no filter, and the same list instance is returned. Otherwise
                // a new list keeps the assignments with that exact status; for example, three
                // items with one match give a one-element list.
                if (assignmentStatus != null) {
                    Iterable iterable = list;
                    list = new ArrayList();
                    for (Object obj3 : iterable) {
                        if (((Assignment) obj3).status == assignmentStatus) {
                            list.add(obj3);
                        }
                    }
                }
                return list;
            case 2:
                List list2 = (List) obj;
                String str = (String) obj2;
                // A null list becomes empty, and a null query returns the list unchanged.
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                } else if (str != null) {
                    Iterable iterable2 = list2;
                    list2 = new ArrayList();
                    for (Object obj4 : iterable2) {
                        Contact contact = (Contact) obj4;
                        // Case-insensitive substring match on the title, or on the initials when
                        // they are present. For example, query "an" matches title "Plant".
                        if (StringsKt.contains(contact.title, str, true) || (contact.initials != null && StringsKt.contains(contact.initials, str, true))) {
                            list2.add(obj4);
                        }
                    }
                }
                return list2;
            case 3:
                // Returns the first argument unchanged and ignores the second.
                return (Boolean) obj;
            case 4:
                // Cases 4 and 5 behave the same way: each adds the element to the accumulated
                // context.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 5:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 6:
                // Adds one per call and ignores the element.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 7:
                // Counts ThreadContextElement entries. An accumulator of 0 is replaced by the
                // element itself, an Integer n otherwise becomes n + 1, and a non-Integer
                // accumulator counts as 1, so it becomes 2.
                if (((CoroutineContext.Element) obj2) instanceof ThreadContextElement) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int inCount = num != null ? num.intValue() : 1;
                    obj = inCount == 0 ? obj2 : Integer.valueOf(inCount + 1);
                }
                return obj;
            case 8:
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Keeps the first ThreadContextElement seen; any later ones are ignored.
                if (found != null) {
                    return found;
                }
                if (element instanceof ThreadContextElement) {
                    return (ThreadContextElement) element;
                }
                return null;
            case 9:
                // kotlinx's internal ThreadState (not accessible here) passes through as is.
                return obj;
            case 10:
                KClass kClass = (KClass) obj;
                List list3 = (List) obj2;
                Intrinsics.checkNotNullParameter(kClass, "clazz");
                Intrinsics.checkNotNullParameter(list3, "types");
                ArrayList serializers = I3.b_2.C(x6.c_2.a, list3, true);
                // A null serializer list stops here with NullPointerException.
                Intrinsics.checkNotNull(serializers);
                return I3.b_2.x(kClass, serializers, new q6.h_2(0, list3));
            default:
                KClass kClass2 = (KClass) obj;
                List list4 = (List) obj2;
                Intrinsics.checkNotNullParameter(kClass2, "clazz");
                Intrinsics.checkNotNullParameter(list4, "types");
                ArrayList serializers2 = I3.b_2.C(x6.c_2.a, list4, true);
                Intrinsics.checkNotNull(serializers2);
                // This case differs from case 10 only in the index passed to q6.h_2 and in
                // wrapping a non-null result with G6.d_2.f0; a null result is returned as null.
                KSerializer serializer = I3.b_2.x(kClass2, serializers2, new q6.h_2(1, list4));
                return serializer != null ? G6.d_2.f0(serializer) : null;
        }
    }
}
