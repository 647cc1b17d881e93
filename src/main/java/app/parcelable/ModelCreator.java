/*
 * Rebuilds many unrelated parcelable types through one Parcelable.Creator, whose int type code is
 * fixed at construction and picks both the array class from newArray and the branch of
 * createFromParcel; LabelSize, for one, uses code 0. Most branches read fields one after another
 * in the exact sequence the matching writer used, and an int flag of 0 marks an absent optional
 * value while any other flag means the value follows. Branches 26 to 28 and the default branch
 * walk a block of int-headed fields up to an end offset instead, so those fields can come in any
 * order and missing ones keep their defaults.
 */
package app.parcelable;

import kotlin.jvm.internal.Intrinsics;
import L0.j_2;

import app.api.SsoMode;

import elnolix.model.AbsenceRegistrationReason;
import elnolix.model.ActivityStatus;
import elnolix.model.ActivityType;
import elnolix.model.AssignmentAwaiting;
import elnolix.model.AssignmentStatus;
import elnolix.model.MemberType;

import U.h_2;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.s0_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.api.Scope;
import com.solletor.elnolix.backend.SSOOption;
import com.solletor.elnolix.backend.School;
import com.solletor.elnolix.lectiokit.model.AbsenceRegistration;
import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.Assignment;
import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.lectiokit.model.DocumentFolder;
import com.solletor.elnolix.lectiokit.model.MessageThread;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Locale;

public final class ModelCreator implements Parcelable.Creator {
    /**
     * The type code is chosen by the caller and read by both switches, and any code outside 0 to
     * 28 falls through to the Scope branch in each of them.
     */
    public final int type;

    public ModelCreator(final int type) {
        this.type = type;
    }

    @Override
    public final Object[] newArray(final int size) {
        // Each case must name the class that the case with the same number in createFromParcel
        // builds, or storing a created object into the returned array throws ArrayStoreException;
        // code 5, for example, pairs School[] here with new School(...) there.
        switch (type) {
            case 0:
                return new LabelSize[size];
            case 1:
                return new H2.b_2[size];
            case 2:
                return new I1.b_2[size];
            case 3:
                return new j_2[size];
            case 4:
                return new SSOOption[size];
            case 5:
                return new School[size];
            case 6:
                return new O2.b_2[size];
            case 7:
                return new AbsenceRegistration[size];
            case 8:
                return new com.solletor.elnolix.lectiokit.model.Activity[size];
            case 9:
                return new Assignment[size];
            case 10:
                return new Contact[size];
            case 11:
                return new DocumentFolder[size];
            case 12:
                return new MessageThread[size];
            case 13:
                return new ParcelImpl[size];
            case 14:
                return new h_2[size];
            case 15:
                return new androidx.fragment.app.b_2[size];
            case 16:
                return new androidx.fragment.app.c_2[size];
            case 17:
                return new f0_2[size];
            case 18:
                return new o0_2[size];
            case 19:
                return new s0_2[size];
            case 20:
                return new com.google.android.material.datepicker.b_2[size];
            case 21:
                return new com.google.android.material.datepicker.d_2[size];
            case 22:
                return new com.google.android.material.datepicker.j_2[size];
            case 23:
                return new com.google.android.material.timepicker.k_2[size];
            case 24:
                return new androidx.activity.result.ActivityResult[size];
            case 25:
                return new androidx.activity.result.IntentSenderRequest[size];
            case 26:
                return new f2.b_2[size];
            case 27:
                return new f2.d_2[size];
            case 28:
                return new f2.p_2[size];
            // Any code that is not listed, negative ones included, lands here, matching the
            // default Scope branch of createFromParcel.
            default:
                return new Scope[size];
        }
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Every read advances the parcel's position, so within a branch the reads cannot be
        // reordered or skipped without shifting every later value onto the wrong field.
        switch (type) {
            case 0:
                // This is the same order LabelSize.writeToParcel writes in: label, then width,
                // then height.
                final String label = parcel.readString();
                final float width = parcel.readFloat();
                final float height = parcel.readFloat();
                return new LabelSize(label, width, height);
            case 1:
                final H2.b_2 viewState = new H2.b_2(0);
                // defaults before the parcel values are read
                viewState.x = 255;
                viewState.z = -2;
                viewState.A = -2;
                viewState.B = -2;
                viewState.I = Boolean.TRUE;
                viewState.p = parcel.readInt();
                // readSerializable returns whatever object was written, so a null written for one
                // of these Integer fields comes back as null.
                viewState.q = (Integer) parcel.readSerializable();
                viewState.r = (Integer) parcel.readSerializable();
                viewState.s = (Integer) parcel.readSerializable();
                viewState.t = (Integer) parcel.readSerializable();
                viewState.u = (Integer) parcel.readSerializable();
                viewState.v = (Integer) parcel.readSerializable();
                viewState.w = (Integer) parcel.readSerializable();
                viewState.x = parcel.readInt();
                viewState.y = parcel.readString();
                viewState.z = parcel.readInt();
                viewState.A = parcel.readInt();
                viewState.B = parcel.readInt();
                viewState.D = parcel.readString();
                viewState.E = parcel.readString();
                viewState.F = parcel.readInt();
                viewState.H = (Integer) parcel.readSerializable();
                viewState.J = (Integer) parcel.readSerializable();
                viewState.K = (Integer) parcel.readSerializable();
                viewState.L = (Integer) parcel.readSerializable();
                viewState.M = (Integer) parcel.readSerializable();
                viewState.N = (Integer) parcel.readSerializable();
                viewState.O = (Integer) parcel.readSerializable();
                viewState.R = (Integer) parcel.readSerializable();
                viewState.P = (Integer) parcel.readSerializable();
                viewState.Q = (Integer) parcel.readSerializable();
                viewState.I = (Boolean) parcel.readSerializable();
                viewState.C = (Locale) parcel.readSerializable();
                viewState.S = (Boolean) parcel.readSerializable();
                return viewState;
            case 2:
                final I1.b_2 scrollState = new I1.b_2();
                scrollState.p = 0.0F;
                scrollState.q = null;
                scrollState.r = 0.0F;
                // r is read before p, the reverse of the order they are initialised above, and
                // swapping the two reads would swap the values.
                scrollState.r = parcel.readFloat();
                scrollState.p = parcel.readFloat();
                // An int of 1 announces that a nested parcelable follows; any other value leaves q
                // null and reads nothing more.
                if (parcel.readInt() == 1)
                    scrollState.q = parcel.readParcelable(Object.class.getClassLoader());
                return scrollState;
            case 3:
                return new j_2(parcel);
            case 4:
                final String url = parcel.readString();
                final String redirectUrlPattern = parcel.readString();
                final String style = parcel.readString();
                final SsoMode ssoMode;
                // A 0 flag means no mode was written; otherwise the constant's name follows, and
                // SsoMode.valueOf throws IllegalArgumentException for a name it does not know.
                if (parcel.readInt() == 0) {
                    ssoMode = null;
                } else {
                    ssoMode = SsoMode.valueOf(parcel.readString());
                }
                return new SSOOption(url, redirectUrlPattern, style, ssoMode);
            case 5:
                final int elnolixId = parcel.readInt();
                final String schoolName = parcel.readString();
                final String schoolLogoUrl = parcel.readString();
                final SSOOption ssoOption;
                // The nested SSOOption sits inline behind its presence flag with no class name
                // read first, so SSOOption.CREATOR reads its fields straight from this parcel.
                if (parcel.readInt() == 0) {
                    ssoOption = null;
                } else {
                    ssoOption = (SSOOption) SSOOption.CREATOR.createFromParcel(parcel);
                }
                return new School(elnolixId, schoolName, schoolLogoUrl, ssoOption);
            case 6:
                // The O2.b_2 constructor gets the parcel before p is read, so whatever it reads
                // comes before the Integer that readValue takes next; h_2 in code 14 follows the
                // same pattern with a plain int.
                final O2.b_2 parcelableInt = new O2.b_2(parcel);
                parcelableInt.p = (Integer) parcel.readValue(O2.b_2.class.getClassLoader());
                return parcelableInt;
            case 7:
                final String absenceId = parcel.readString();
                final int lessonNumber = parcel.readInt();
                final Instant registered = (Instant) parcel.readSerializable();
                // Booleans travel as ints: 0 is false and any other value, such as 1 or -1, is
                // true; later branches use the same rule.
                final boolean isExcused = parcel.readInt() != 0;
                final String publicNote = parcel.readString();
                final String internalNote = parcel.readString();
                // Unlike the two optional fields after it, the Activity has no presence flag, so
                // one is read here from the same parcel in every case.
                final Activity activity = Activity.CREATOR.createFromParcel(parcel);
                final AbsenceRegistrationReason absenceRegistrationReason;
                if (parcel.readInt() == 0) {
                    absenceRegistrationReason = null;
                } else {
                    absenceRegistrationReason = AbsenceRegistrationReason.valueOf(parcel.readString());
                }
                final Integer moduleId;
                // The module id is an optional Integer read in two steps: flag 0 gives null,
                // otherwise the next int is boxed, so a written id of 0 still comes back as 0 and
                // not null.
                if (parcel.readInt() == 0) {
                    moduleId = null;
                } else {
                    moduleId = parcel.readInt();
                }
                return new AbsenceRegistration(absenceId, lessonNumber, registered, isExcused, publicNote, internalNote, activity, absenceRegistrationReason, moduleId);
            case 8:
                // Java evaluates constructor arguments left to right, so the argument list fixes
                // the read order: an id string, two enum names, a string, two Instants, three
                // string lists, a string and two int-coded booleans.
                final com.solletor.elnolix.lectiokit.model.Activity activities = new com.solletor.elnolix.lectiokit.model.Activity(
                        parcel.readString(), ActivityType.valueOf(parcel.readString()), ActivityStatus.valueOf(parcel.readString()), parcel.readString(),
                        (Instant) parcel.readSerializable(), (Instant) parcel.readSerializable(),
                        parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                        parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0
                );
                return activities;
            case 9:
                final String assignmentId = parcel.readString();
                final String title = parcel.readString();
                final Instant dueDate = (Instant) parcel.readSerializable();
                final float score = parcel.readFloat();
                final int maxScore = parcel.readInt();
                final String teamId = parcel.readString();
                final String teacherId = parcel.readString();
                final String roomId = parcel.readString();
                final String note = parcel.readString();
                // The status and awaiting enums are read without presence flags, so a null name
                // reaching valueOf throws NullPointerException and an unknown name throws
                // IllegalArgumentException.
                final AssignmentStatus status = AssignmentStatus.valueOf(parcel.readString());
                final AssignmentAwaiting awaiting = AssignmentAwaiting.valueOf(parcel.readString());
                final int sortingOrder = parcel.readInt();
                return new Assignment(assignmentId, title, dueDate, score, maxScore, teamId, teacherId, roomId, note, status, awaiting, sortingOrder);
            case 10:
                final String contactId = parcel.readString();
                final String initials = parcel.readString();
                final String contactName = parcel.readString();
                final MemberType contactType = MemberType.valueOf(parcel.readString());
                final String pictureId = parcel.readString();
                return new Contact(contactId, initials, contactName, contactType, pictureId);
            case 11:
                final String folderId = parcel.readString();
                final String folderName = parcel.readString();
                final boolean isActivityFolder = parcel.readInt() != 0;
                final int size = parcel.readInt();
                // The subfolder count comes before the subfolders; a count of 0 gives an empty
                // list, while a negative count makes the ArrayList constructor throw
                // IllegalArgumentException before the loop starts.
                final ArrayList subfolders = new ArrayList(size);
                for (int i2 = 0; i2 != size; ++i2)
                    subfolders.add(DocumentFolder.CREATOR.createFromParcel(parcel));
                return new DocumentFolder(folderId, folderName, isActivityFolder, subfolders);
            case 12:
                // As in the Activity branch, argument order is read order: a string, three
                // int-coded booleans, then four strings.
                return new MessageThread(
                        parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                );
            case 13:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 14:
                final h_2 parcelableInt1 = new h_2(parcel);
                parcelableInt1.p = parcel.readInt();
                return parcelableInt1;
            case 15:
                return new androidx.fragment.app.b_2(parcel);
            case 16:
                return new androidx.fragment.app.c_2(parcel);
            case 17:
                final f0_2 fragmentManagerState = new f0_2();
                fragmentManagerState.p = parcel.readString();
                fragmentManagerState.q = parcel.readInt();
                return fragmentManagerState;
            case 18:
                final o0_2 backStackState = new o0_2();
                // t, u and v get starting values that the reads below replace, and the fields are
                // then read strictly in the order p, q, r, s, t, u, v, w.
                backStackState.t = null;
                backStackState.u = new ArrayList();
                backStackState.v = new ArrayList();
                backStackState.p = parcel.createStringArrayList();
                backStackState.q = parcel.createStringArrayList();
                // r is a typed array and v and w are typed lists, each built with the CREATOR of
                // its element class, so each element takes up whatever that creator reads.
                backStackState.r = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                backStackState.s = parcel.readInt();
                backStackState.t = parcel.readString();
                backStackState.u = parcel.createStringArrayList();
                backStackState.v = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                backStackState.w = parcel.createTypedArrayList(f0_2.CREATOR);
                return backStackState;
            case 19:
                return new s0_2(parcel);
            case 20:
                // The three j_2 values and the d_2 value are read in parcel order, but the b_2
                // constructor takes the d_2 value third and the last j_2 fourth, so that mapping
                // has to be kept if either side is reordered.
                final com.google.android.material.datepicker.j_2 firstPart = (com.google.android.material.datepicker.j_2) parcel.readParcelable(com.google.android.material.datepicker.j_2.class.getClassLoader());
                final com.google.android.material.datepicker.j_2 secondPart = (com.google.android.material.datepicker.j_2) parcel.readParcelable(com.google.android.material.datepicker.j_2.class.getClassLoader());
                final com.google.android.material.datepicker.j_2 thirdPart = (com.google.android.material.datepicker.j_2) parcel.readParcelable(com.google.android.material.datepicker.j_2.class.getClassLoader());
                final com.google.android.material.datepicker.d_2 fourthPart = (com.google.android.material.datepicker.d_2) parcel.readParcelable(com.google.android.material.datepicker.d_2.class.getClassLoader());
                final int intPart = parcel.readInt();
                return new com.google.android.material.datepicker.b_2(firstPart, secondPart, fourthPart, thirdPart, intPart);
            case 21:
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 22:
                // The two int arguments to the static factory j_2.a are read left to right.
                return com.google.android.material.datepicker.j_2.a(parcel.readInt(), parcel.readInt());
            case 23:
                return new com.google.android.material.timepicker.k_2(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 24:
                final int resultCode = parcel.readInt();
                // The Intent's presence is a 0 or non-0 flag placed ahead of the Intent's own
                // fields, which Intent.CREATOR then reads inline.
                final Intent data = (parcel.readInt() == 0) ? null : (Intent) Intent.CREATOR.createFromParcel(parcel);
                return new androidx.activity.result.ActivityResult(resultCode, data);
            case 25:
                final Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The sender must be present, since Intrinsics.checkNotNull throws when
                // readParcelable yields null; the Intent read next may be null and is passed on
                // unchanged.
                Intrinsics.checkNotNull(senderParcelable);
                return new androidx.activity.result.IntentSenderRequest(
                        (IntentSender) senderParcelable,
                        (Intent) parcel.readParcelable(Intent.class.getClassLoader()),
                        parcel.readInt(), parcel.readInt()
                );
            case 26:
                // each field header carries its field id in the low 16 bits
                final int resultEnd = G6.d_2.d1(parcel);
                // Each field keeps the value set here unless its id appears in the block, so an
                // empty block yields statusCode 0, level 0 and null for both references.
                int statusCode = 0;
                int level = 0;
                PendingIntent pendingActivity = null;
                String errorMessage = null;
                // The loop is bounded by the end offset from d1 rather than by a field count, so
                // fields may arrive in any order and a repeated id overwrites the earlier value.
                while (parcel.dataPosition() < resultEnd) {
                    final int dataSize = parcel.readInt();
                    switch (dataSize & '\uffff') {
                        case 1:
                            statusCode = G6.d_2.E0(parcel, dataSize);
                            break;
                        case 2:
                            level = G6.d_2.E0(parcel, dataSize);
                            break;
                        case 3:
                            pendingActivity = (PendingIntent) G6.d_2.j(parcel, dataSize, PendingIntent.CREATOR);
                            break;
                        case 4:
                            errorMessage = G6.d_2.k(parcel, dataSize);
                            break;
                        default:
                            // Ids this branch does not know are handed to W0 with their header,
                            // and nothing from them reaches the result.
                            G6.d_2.W0(parcel, dataSize);
                            break;
                    }
                }
                // W gets the same end offset once the position has reached or passed it, and only
                // after that is the result built.
                G6.d_2.W(parcel, resultEnd);
                return new f2.b_2(statusCode, level, pendingActivity, errorMessage);
            case 27:
                final int messageEnd = G6.d_2.d1(parcel);
                String message = null;
                // timestamp starts at -1 rather than 0, so a block without field 3 yields -1.
                long timestamp = -1L;
                int messageType = 0;
                while (parcel.dataPosition() < messageEnd) {
                    final int value = parcel.readInt();
                    switch (value & '\uffff') {
                        case 1:
                            message = G6.d_2.k(parcel, value);
                            break;
                        case 2:
                            messageType = G6.d_2.E0(parcel, value);
                            break;
                        case 3:
                            // Field 3 is the only long in this block and is read through F0, while
                            // the int field uses E0.
                            timestamp = G6.d_2.F0(parcel, value);
                            break;
                        default:
                            G6.d_2.W0(parcel, value);
                            break;
                    }
                }
                G6.d_2.W(parcel, messageEnd);
                // The constructor takes messageType first even though field 1 is the message
                // string, because the field ids decide which value lands where, not the
                // constructor positions.
                return new f2.d_2(messageType, timestamp, message);
            case 28:
                final int validationEnd = G6.d_2.d1(parcel);
                int recordCount = 0;
                int lastEventId = 0;
                String instanceId = null;
                boolean isImportant = false;
                while (parcel.dataPosition() < validationEnd) {
                    final int value2 = parcel.readInt();
                    switch (value2 & '\uffff') {
                        case 1:
                            // Field 1 is read through D0 into a boolean, which stays false when
                            // the field is absent.
                            isImportant = G6.d_2.D0(parcel, value2);
                            break;
                        case 2:
                            instanceId = G6.d_2.k(parcel, value2);
                            break;
                        case 3:
                            recordCount = G6.d_2.E0(parcel, value2);
                            break;
                        case 4:
                            lastEventId = G6.d_2.E0(parcel, value2);
                            break;
                        default:
                            G6.d_2.W0(parcel, value2);
                            break;
                    }
                }
                G6.d_2.W(parcel, validationEnd);
                // Ids 3 and 4 map to the first two constructor arguments and ids 1 and 2 map to
                // the last two.
                return new f2.p_2(recordCount, lastEventId, instanceId, isImportant);
            default:
                // Reached for every code outside 0 to 28, this branch reads the same header-loop
                // layout, using ids 1 and 2.
                final int scopeEnd = G6.d_2.d1(parcel);
                int versionCode_ = 0;
                String name = null;
                while (parcel.dataPosition() < scopeEnd) {
                    final int value_ = parcel.readInt();
                    switch (value_ & '\uffff') {
                        case 1:
                            versionCode_ = G6.d_2.E0(parcel, value_);
                            break;
                        case 2:
                            name = G6.d_2.k(parcel, value_);
                            break;
                        default:
                            G6.d_2.W0(parcel, value_);
                            break;
                    }
                }
                G6.d_2.W(parcel, scopeEnd);
                // Scope's (versionCode, name) constructor is not public; the public one sets version 1.
                return new Scope(name);
        }
    }
}
