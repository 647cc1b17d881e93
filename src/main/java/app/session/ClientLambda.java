/*
 * Packs many small one-argument functions into one class, and the integer given to the constructor
 * picks which branch of invoke runs. Branches configure Json builders, recover from a corrupted
 * preferences store, test results for the pending state and unwrap Result values with an
 * empty-list fallback. Others format a byte as hex, join homework text, average grades per term
 * and look up serializers for classes. The argument's type depends on the branch, so an instance
 * must only be invoked with its branch's input, or the cast fails.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.ElnolixSignIn;
import com.solletor.elnolix.lectiokit.model.AbsenceData;
import com.solletor.elnolix.lectiokit.model.ActivityContent;
import com.solletor.elnolix.lectiokit.model.ActivityDetails;
import com.solletor.elnolix.lectiokit.model.ActivityFormDetails;
import com.solletor.elnolix.lectiokit.model.DocumentPair;
import com.solletor.elnolix.lectiokit.model.Grade;
import com.solletor.elnolix.lectiokit.model.GradeRow;
import com.solletor.elnolix.lectiokit.model.Homework;
import com.solletor.elnolix.lectiokit.model.Mailbox;
import com.solletor.elnolix.lectiokit.model.MessageThreadDetails;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;

import app.api.HmacAuthInterceptor;
import app.coordinator.ElementComparator;
import androidx.datastore.core.CorruptionException;
import app.elnolix.dispatch.DispatchTask;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import errors.NoMatchingBranchException;
import kotlin.jvm.functions.Function1;
import http.ApiRequest;
import elnolix.model.GradeTerm;
import kotlinx.serialization.SerializersKt;
import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.PlatformKt;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import text.NumberParser;

public final class ClientLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int $arity;

    public ClientLambda(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared values are prepared before the switch: Unit for the configuration branches, the
        // serializers module used by branches 3 and 4, and the empty list used as a fallback.
        Unit unit = Unit.INSTANCE;
        SerializersModule serializersModule = x6.c_2.a;
        List list = EmptyList.INSTANCE;
        switch (this.$arity) {
            case 0:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Unknown keys in the input are skipped, and null properties are not written out
                // explicitly.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setExplicitNulls(false);
                return unit;
            case 1:
                CorruptionException ex = (CorruptionException) obj;
                Intrinsics.checkNotNullParameter(ex, "it");

                // Report the corruption, then replace the cache with fresh preferences
                T3.r_2 reporter = P3.c_2.a().a;
                long currentTimeMillis = System.currentTimeMillis() - reporter.d;
                reporter.o.a.a(new T3.p_2(reporter, currentTimeMillis, "DataStore corruption in 'cache' preferences.", 0));

                T3.r_2 reporter2 = P3.c_2.a().a;
                reporter2.o.a.a(new DispatchTask(reporter2, 7, ex));

                // Cached entries are not carried over, and the store continues from an empty set
                // of preferences.
                return PreferencesFactory.createEmpty();
            case 2:
                Result result = (Result) obj;
                // True only for a PendingResult. Any other Result gives false, and null also gives
                // false through instanceof because this branch has no null check, unlike case 28.
                return Boolean.valueOf(result instanceof PendingResult);
            case 3:
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder2, "$this$Json");
                jsonBuilder2.setIgnoreUnknownKeys(true);
                jsonBuilder2.setExplicitNulls(false);
                // Same as case 0, plus the shared serializers module so that types registered
                // there can be handled.
                jsonBuilder2.setSerializersModule(serializersModule);
                return unit;
            case 4:
                JsonBuilder jsonBuilder3 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder3, "$this$Json");
                jsonBuilder3.setIgnoreUnknownKeys(true);
                // Lenient parsing is turned on here. Explicit nulls are not disabled, so they keep
                // the Json default.
                jsonBuilder3.setLenient(true);
                jsonBuilder3.setSerializersModule(serializersModule);
                return unit;
            case 5:
                ApiRequest request = (ApiRequest) obj;
                Intrinsics.checkNotNullParameter(request, "it");
                return request instanceof HmacAuthInterceptor;
            case 6:
                // Formats one byte as two lowercase hex digits. A negative byte such as -1 becomes
                // ff because %x prints a Byte's unsigned form, and 10 becomes 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 7:
                ElnolixSignIn clientCompanion = ElnolixSignIn.INSTANCE;
                JsonBuilder jsonBuilder4 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder4, "$this$Json");
                // Combines the settings of cases 0 and 4 and turns pretty printing off, which
                // gives compact output.
                jsonBuilder4.setIgnoreUnknownKeys(true);
                jsonBuilder4.setExplicitNulls(false);
                jsonBuilder4.setLenient(true);
                jsonBuilder4.setPrettyPrint(false);
                return unit;
            case 8:
                Homework.Item item = (Homework.Item) obj;
                Homework.Companion companion = Homework.Companion;
                Intrinsics.checkNotNullParameter(item, "it");
                // Joins the item's content and note with a newline, and the limit of -1 means
                // nothing is truncated. For example, content Read and note p. 4 give Read, a
                // newline, then p. 4.
                return CollectionsKt.joinToString(ArraysKt.asList(new String[]{item.content, item.note}), "\n", "", "", -1, "...", null);
            case 9:
                AbsenceData absenceData = (AbsenceData) ((Result) obj).value;
                // The Result-unwrapping list branches (9, 10, 13, 16, 17, 20, 22, 24, 25) return
                // the shared empty list when the value or its inner list is null, so callers get a
                // list instead of null.
                List list2 = absenceData != null ? absenceData.data : null;
                return list2 == null ? list : list2;
            case 10:
                List list3 = (List) ((Result) obj).value;
                return list3 == null ? list : list3;
            case 11:
                List list4 = (List) ((Result) obj).value;
                // A non-null list comes back as a new list sorted with ElementComparator mode 4,
                // and the input list is left as it is.
                return list4 == null ? list : CollectionsKt.sortedWith(list4, new ElementComparator(4));
            case 12:
                ActivityContent activityContent = (ActivityContent) obj;
                Intrinsics.checkNotNullParameter(activityContent, "it");
                return activityContent.markup;
            case 13:
                ActivityDetails details = (ActivityDetails) ((Result) obj).value;
                List list5 = details != null ? details.content : null;
                return list5 == null ? list : list5;
            case 14:
                ActivityDetails details2 = (ActivityDetails) ((Result) obj).value;
                if (details2 != null) {
                    // Unlike the list branches, 14, 15 and 18 pass null through when the value is
                    // missing.
                    return details2.note;
                }
                return null;
            case 15:
                return (ActivityFormDetails) ((Result) obj).value;
            case 16:
                List list6 = (List) ((Result) obj).value;
                return list6 == null ? list : list6;
            case 17:
                List list7 = (List) ((Result) obj).value;
                return list7 == null ? list : list7;
            case 18:
                DocumentPair messageDetails = (DocumentPair) ((Result) obj).value;
                return messageDetails != null ? messageDetails.details : null;
            case 19:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Picks the dispatcher out of a coroutine context element, and any other kind of
                // element yields null.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            case 20:
                List list8 = (List) ((Result) obj).value;
                return list8 == null ? list : list8;
            case 21:
                List rows = (List) obj;
                Intrinsics.checkNotNullParameter(rows, "rows");

                // Each grade is weighted and added to its term's running sum and total weight.
                // Grades for which NumberParser returns null are skipped.
                Iterator it = rows.iterator();
                double firstSum = 0.0;
                double firstWeight = 0.0;
                double secondSum = 0.0;
                double secondWeight = 0.0;
                double yearSum = 0.0;
                double yearWeight = 0.0;
                double examSum = 0.0;
                double examWeight = 0.0;

                while (it.hasNext()) {
                    Iterator gradeIterator = ((GradeRow) it.next()).grades.iterator();

                    while (gradeIterator.hasNext()) {
                        Grade grade = (Grade) gradeIterator.next();
                        Double d = NumberParser.parseDouble(grade.grade);

                        if (d != null) {
                            double doubleValue = d.doubleValue();
                            // Weighted sums per term, selected by the term's ordinal
                            switch (grade.term.ordinal()) {
                                case 0:
                                    firstSum += grade.weight * doubleValue;
                                    firstWeight += grade.weight;
                                    break;
                                case 1:
                                    secondSum += grade.weight * doubleValue;
                                    secondWeight += grade.weight;
                                    break;
                                case 2:
                                    yearSum += grade.weight * doubleValue;
                                    yearWeight += grade.weight;
                                    break;
                                case 3:
                                    examSum += grade.weight * doubleValue;
                                    examWeight += grade.weight;
                                    break;
                                default:
                                    throw new NoMatchingBranchException();
                            }
                        }
                    }
                }

                // Sums for ordinals 0 to 3 are reported under FIRST, SECOND, YEAR and EXAM, and
                // each average is the sum divided by the total weight. For example, grades 10 with
                // weight 1 and 4 with weight 2 in one term give (10 + 8) / 3 = 6.0. A term with no
                // parsed grades gives 0.0 / 0.0, which is NaN, not an exception.
                return MapsKt.mapOf(new Pair(GradeTerm.FIRST, Double.valueOf(firstSum / firstWeight)), new Pair(GradeTerm.SECOND, Double.valueOf(secondSum / secondWeight)), new Pair(GradeTerm.YEAR, Double.valueOf(yearSum / yearWeight)), new Pair(GradeTerm.EXAM, Double.valueOf(examSum / examWeight)));
            case 22:
                List list9 = (List) ((Result) obj).value;
                return list9 == null ? list : list9;
            case 23:
                Mailbox mailbox = (Mailbox) obj;
                // Takes a Mailbox directly rather than a Result and accepts null, giving the empty
                // list.
                List threads = mailbox != null ? mailbox.threads : null;
                return threads == null ? list : threads;
            case 24:
                List list10 = (List) ((Result) obj).value;
                return list10 == null ? list : list10;
            case 25:
                MessageThreadDetails details3 = (MessageThreadDetails) ((Result) obj).value;
                List list11 = details3 != null ? details3.messages : null;
                return list11 == null ? list : list11;
            case 26:
                KClass kClass = (KClass) obj;
                Intrinsics.checkNotNullParameter(kClass, "it");
                // The registered lookup is tried first. An interface gets a polymorphic serializer
                // only as the fallback. Otherwise null is returned.
                KSerializer serializer = SerializersKt.serializerOrNull(kClass);
                if (serializer == null) {
                    if (PlatformKt.isInterface(kClass)) {
                        serializer = new PolymorphicSerializer(kClass);
                    }
                }
                return serializer;
            case 27:
                KClass kClass2 = (KClass) obj;
                Intrinsics.checkNotNullParameter(kClass2, "it");
                KSerializer serializer2 = SerializersKt.serializerOrNull(kClass2);
                if (serializer2 == null) {
                    if (PlatformKt.isInterface(kClass2)) {
                        serializer2 = new PolymorphicSerializer(kClass2);
                    }
                }
                // Same lookup as case 26, but a found serializer is wrapped so it also accepts
                // null values. The result is still null when no serializer is found.
                return serializer2 != null ? BuiltinSerializersKt.getNullable(serializer2) : null;
            case 28:
                Result result2 = (Result) obj;
                Intrinsics.checkNotNullParameter(result2, "it");
                // Same test as case 2, but a null argument fails the non-null check and throws
                // instead of giving false.
                return Boolean.valueOf(result2 instanceof PendingResult);
            default:
                // Any other selector takes a serializers module builder and only checks that it is
                // not null, registering nothing.
                Intrinsics.checkNotNullParameter((SerializersModuleBuilder) obj, "<this>");
                return unit;
        }
    }
}
