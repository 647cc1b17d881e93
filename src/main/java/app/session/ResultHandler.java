/*
 * Runs one-argument callbacks whose behavior is picked by kind, with the captured object as each
 * one's context: an activity, fragment, view holder, serializer, descriptor or holder. Some kinds
 * push the argument into UI or state, such as live data, a text field, a refresh spinner or a
 * result channel. Others build objects each time they run or fill in kotlinx.serialization
 * descriptors, and kind 0 decides whether to launch an in-app update from an AppUpdateInfo. Kinds
 * 2, 3, 7, 10, 14 and 16 return a computed value; all others return Unit.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import android.content.IntentSender;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.solletor.elnolix.MainActivity;
import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Absence;
import com.solletor.elnolix.ui.absence.declare.DeclareAbsenceReasonFragment;
import com.solletor.elnolix.ui.events.EventsFragment;
import com.solletor.elnolix.ui.messages.reply.MessageReplyFragment;
import com.solletor.elnolix.ui.schools.SchoolsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import kotlin.reflect.KClass;
import reflect.support.ObjectRef;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import androidx.activity.result.ActivityResultLauncher;
import app.coordinator.ElementComparator;
import app.absence.list.AbsenceRepository;
import elnolix.model.AbsenceType;
import elnolix.model.AbsenceTerm;
import app.info.InfoViewHolder;
import app.info.InfoEntriesLoadContinuation;
import app.info.InfoRepository;
import app.session2.CallbackDispatcher;
import app.documents.CallbackAdapter;
import app.messages.MessageViewHolder;
import app.messages.ThreadDetailsLoader;
import bindings.FileRowHolder;
import binding.ViewBindingHolder;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.StringSerializer;
import serializers.PluginSerialDescriptor;
import serializers.TripleSerializer;
import jsontree.JsonNodeWriter;

public final class ResultHandler implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 18 have cases and any other value stores a JSON element
     * in an ObjectRef.
     */
    public final int kind;
    /**
     * Context for the chosen kind; its required type changes with kind, e.g. MainActivity for 0 or
     * a MediatorLiveData for 4, and a mismatch throws ClassCastException.
     */
    public final Object captured;

    public ResultHandler(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared locals: the empty list serves as annotation lists in the descriptor kinds, Unit
        // is the result of side-effect kinds, and text holds the field content in kind 5.
        EmptyList emptyList = EmptyList.INSTANCE;
        Object obj2 = this.captured;
        String text = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                // The captured activity supplies both the update manager and the result launcher.
                MainActivity mainActivity = (MainActivity) obj2;
                int updateAvailability = appUpdateInfo.updateAvailability();
                // Only availability codes 2 and 3 go on; every other code returns Unit without
                // looking at the install status.
                if (updateAvailability == 2 || updateAvailability == 3) {
                    Integer availableVersionCode = appUpdateInfo.availableVersionCode();
                    // A missing available version code counts as 0, which together with install
                    // status 0 leads to the early return below.
                    int versionCode = availableVersionCode != null ? availableVersionCode.intValue() : 0;
                    int installStatus = appUpdateInfo.installStatus();
                    int updateType;
                    // Worked cases: status 0 with version code 5 gives type 0, status 2 gives type
                    // 0, status 4 or higher gives type 1, and status 0 with no version code or any
                    // negative status returns Unit.
                    if ((installStatus == 0 && versionCode >= 1) || (1 <= installStatus && installStatus < 4)) {
                        updateType = 0;
                    } else {
                        if (installStatus < 4) {
                            return unit;
                        }
                        updateType = 1;
                    }
                    // Both option properties are always set, so this check never throws
                    byte setProperties = (byte) ((byte) (0 | 1) | 2);
                    if (setProperties != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((setProperties & 1) == 0) {
                            sb.append(" appUpdateType");
                        }
                        if ((setProperties & 2) == 0) {
                            sb.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                    }
                    // Eligibility is tested with asset-pack deletion off, while the options
                    // launched below set it on; if the type is not allowed nothing happens and
                    // Unit is returned.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(updateType).setAllowAssetPackDeletion(false).build())) {
                        byte setProperties2 = (byte) ((byte) ((byte) (0 | 1) | 2) | 2);
                        if (setProperties2 != 3) {
                            StringBuilder sb2 = new StringBuilder();
                            if ((setProperties2 & 1) == 0) {
                                sb2.append(" appUpdateType");
                            }
                            if ((setProperties2 & 2) == 0) {
                                sb2.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
                        }
                        AppUpdateOptions options = AppUpdateOptions.newBuilder(updateType).setAllowAssetPackDeletion(true).build();
                        // Throws Kotlin's uninitialized-property exception if the activity's
                        // update manager was never assigned, before the launcher is even read.
                        if (mainActivity.appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        // The launcher comes from the activity's lazy value; when it is null the
                        // launch is skipped without any error.
                        ActivityResultLauncher launcher = (ActivityResultLauncher) mainActivity.viewModelLazy.getValue();
                        // The manager marks the info as used before the launch (the update flow's
                        // intent sender goes to the launcher), so a second call with the same info
                        // object never starts the flow again.
                        if (launcher != null) {
                            mainActivity.appUpdateManager.manager.startUpdateFlowForResult(appUpdateInfo, launcher, options);
                        }
                    }
                }
                return unit;
            case 1:
                ResultChannel resultChannel = (ResultChannel) obj2;
                // The argument goes to the captured channel as it came in.
                resultChannel.send(obj);
                return unit;
            case 2:
                DeclareAbsenceReasonFragment declareAbsenceReasonFragment = (DeclareAbsenceReasonFragment) obj2;
                FragmentActivity fragmentActivityRequireActivity = declareAbsenceReasonFragment.requireActivity();
                // requireActivity throws if the fragment is detached; the argument is ignored and
                // each call builds a new repository on the session's client.
                ElnolixClient elnolixClient = ActivityUtils.getLoggedIn(fragmentActivityRequireActivity).elnolixClient;
                return new AbsenceRepository(elnolixClient);
            case 3:
                List list = (List) obj;
                AbsenceType absenceType = (AbsenceType) obj2;
                Iterable<Absence> iterable = (Iterable) list;
                ArrayList<Absence> arrayList = new ArrayList<>();
                for (Object obj3 : iterable) {
                    Absence absence = (Absence) obj3;
                    // Keeps only absences of the captured type, for the whole-year term, with
                    // positive units, so zero or negative entries never reach the total.
                    if (absence.type == absenceType && absence.term == AbsenceTerm.YEAR && absence.measuredUnits > 0.0d) {
                        arrayList.add(absence);
                    }
                }
                double d = 0.0d;
                for (Absence absence2 : arrayList) {
                    d += absence2.measuredUnits;
                }
                Map shares;
                // With nothing kept the total is 0 and an empty map is returned instead of
                // dividing by zero.
                if (d == 0.0d) {
                    shares = MapsKt.emptyMap();
                } else {
                    int size = CollectionsKt.collectionSizeOrDefault(arrayList, 10);
                    ArrayList arrayList2 = new ArrayList(size);
                    for (Absence absence3 : arrayList) {
                        // Each share is that absence's units over the total, e.g. units 3 and 1
                        // give 0.75 and 0.25.
                        arrayList2.add(new Pair(absence3.team, Double.valueOf(absence3.measuredUnits / d)));
                    }
                    // The pairs are sorted with ElementComparator(2) before toMap, which keeps
                    // that order; if two absences share a team, the later pair's value replaces
                    // the earlier one's.
                    shares = MapsKt.toMap(CollectionsKt.sortedWith(arrayList2, new ElementComparator(2)));
                }
                return shares;
            case 4:
                Map map = (Map) obj;
                MediatorLiveData mediator = (MediatorLiveData) obj2;
                // LiveData's setValue must be called on the main thread; the map replaces the
                // mediator's value as given.
                mediator.setValue(map);
                return unit;
            case 5:
                String str = (String) obj;
                TextInputLayout textInputLayout = (TextInputLayout) obj2;
                EditText editText = textInputLayout.getEditText();
                Editable editable;
                // Text stays null when the layout has no EditText or the field has no text.
                if (editText != null && (editable = editText.getText()) != null) {
                    text = editable.toString();
                }
                // Writes only when the text differs, so pushing the current string back leaves the
                // field, its cursor and its text watchers untouched.
                if (!Intrinsics.areEqual(str, text)) {
                    EditText editText2 = textInputLayout.getEditText();
                    if (editText2 != null) {
                        editText2.setText(str, TextView.BufferType.EDITABLE);
                    }
                }
                return unit;
            case 6:
                String str2 = (String) obj;
                InfoViewHolder infoViewHolder = (InfoViewHolder) obj2;
                // Forwards the string to the holder's toggle callback; with no callback set the
                // call does nothing.
                CallbackDispatcher callbackDispatcher = infoViewHolder.onToggle;
                if (callbackDispatcher != null) {
                    callbackDispatcher.invoke(str2);
                }
                return unit;
            case 7:
                Result result = (Result) obj;
                InfoRepository infoRepository = (InfoRepository) obj2;
                // The result and repository go into a new InfoEntriesLoadContinuation, and what
                // androidx.lifecycle.e0_2.j gives for it is returned.
                return androidx.lifecycle.e0_2.j(new InfoEntriesLoadContinuation(result, infoRepository, null));
            case 8:
                Boolean bool = (Boolean) obj;
                EventsFragment eventsFragment = (EventsFragment) obj2;
                // The Boolean argument turns the pull-to-refresh spinner on or off; a null
                // argument throws when unboxed.
                ViewBindingHolder eventsBinding = eventsFragment.binding;
                ((SwipeRefreshLayout) eventsBinding.refreshLayout).setRefreshing(bool.booleanValue());
                return unit;
            // Ignores the argument and only flags the captured load state as failed.
            case 9:
                ((LoadState) obj2).failed = true;
                return unit;
            case 10:
                MessageReplyFragment messageReplyFragment = (MessageReplyFragment) obj2;
                // Ignores the argument and builds a new loader from the thread id in the
                // fragment's arguments and the fragment's client.
                return new ThreadDetailsLoader(messageReplyFragment.getArgs().threadId, messageReplyFragment.getClient());
            case 11:
                String str3 = (String) obj;
                MessageViewHolder messageViewHolder = (MessageViewHolder) obj2;
                // Same pattern as kind 6, but through the holder's card-click callback.
                CallbackAdapter callbackAdapter = messageViewHolder.onCardClick;
                if (callbackAdapter != null) {
                    callbackAdapter.invoke(str3);
                }
                return unit;
            case 12:
                ClassSerialDescriptorBuilder serialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                // Declares the first of two elements, a string "type", followed by "value"; both
                // are non-optional and carry no annotations.
                serialDescriptorBuilder.element("type", StringSerializer.INSTANCE.getDescriptor(), emptyList, false);
                // The value's descriptor is named after the base class, e.g. kotlin.Any gives
                // "kotlinx.serialization.Polymorphic<kotlin.Any>"; a class with no qualified name
                // puts "null" in the brackets.
                StringBuilder sb3 = new StringBuilder("kotlinx.serialization.Polymorphic<");
                sb3.append(((KClass) ((PolymorphicSerializer) obj2).getBaseClass()).getQualifiedName());
                sb3.append('>');
                serialDescriptorBuilder.element("value", SerialDescriptorsKt.buildSerialDescriptor(sb3.toString(), SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE), emptyList, false);
                serialDescriptorBuilder.setAnnotations(emptyList);
                return unit;
            case 13:
                Boolean bool2 = (Boolean) obj;
                SchoolsFragment schoolsFragment = (SchoolsFragment) obj2;
                // Same as kind 8 for the schools screen's refresh layout.
                FileRowHolder fileRowHolder = schoolsFragment.binding;
                ((SwipeRefreshLayout) fileRowHolder.swipeRefresh).setRefreshing(bool2.booleanValue());
                return unit;
            case 14:
                int elementIndex = ((Integer) obj).intValue();
                SerialDescriptor classSerialDescriptorImpl = (SerialDescriptor) obj2;
                // Builds "name: " followed by the element descriptor's serial name. An index
                // outside the elements throws.
                return classSerialDescriptorImpl.getElementName(elementIndex) + ": " + classSerialDescriptorImpl.getElementDescriptor(elementIndex).getSerialName();
            case 15:
                ClassSerialDescriptorBuilder serialDescriptorBuilder2 = (ClassSerialDescriptorBuilder) obj;
                // The serializer (an enum's, from DispatchingFunction0) is only checked non-null.
                obj2.getClass();
                serialDescriptorBuilder2.setAnnotations(emptyList);
                return unit;
            case 16:
                int elementIndex2 = ((Integer) obj).intValue();
                PluginSerialDescriptor pluginSerialDescriptor = (PluginSerialDescriptor) obj2;
                // Same format as kind 14 for a plugin descriptor, e.g. element "id" of type
                // kotlin.Int gives "id: kotlin.Int".
                return pluginSerialDescriptor.getElementName(elementIndex2) + ": " + pluginSerialDescriptor.getElementDescriptor(elementIndex2).getSerialName();
            case 17:
                ClassSerialDescriptorBuilder serialDescriptorBuilder3 = (ClassSerialDescriptorBuilder) obj;
                TripleSerializer tripleSerializer = (TripleSerializer) obj2;
                // Declared in the order first, second, third, so element indices 0, 1 and 2 match
                // the triple's components.
                serialDescriptorBuilder3.element("first", tripleSerializer.firstSerializer.getDescriptor(), emptyList, false);
                serialDescriptorBuilder3.element("second", tripleSerializer.secondSerializer.getDescriptor(), emptyList, false);
                serialDescriptorBuilder3.element("third", tripleSerializer.thirdSerializer.getDescriptor(), emptyList, false);
                return unit;
            case 18:
                JsonElement jsonElement = (JsonElement) obj;
                JsonNodeWriter jsonNodeWriter = (JsonNodeWriter) obj2;
                // Writes the element under the most recently added key; CollectionsKt.last throws
                // NoSuchElementException when no key is pending.
                jsonNodeWriter.putElement((String) CollectionsKt.last(jsonNodeWriter.keys), jsonElement);
                return unit;
            default:
                // Any other kind stores the element in the captured reference holder, replacing
                // whatever it held before.
                JsonElement jsonElement2 = (JsonElement) obj;
                ((ObjectRef) obj2).element = jsonElement2;
                return unit;
        }
    }
}
