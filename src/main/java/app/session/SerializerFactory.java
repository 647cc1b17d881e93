/*
 * Bundles many no-argument suppliers behind one class, and the constructor's integer chooses which
 * value invoke returns. Most branches return a shared serializer instance for a model enum or a
 * primitive type, as used by the lazy serializer delegate in MembershipType. Other branches return
 * a list-serializer factory, a fixed text or bytes decoded from Base64. Each call to invoke runs
 * the branch again, so any caching is left to the caller, such as a Kotlin lazy.
 */
package app.session;

import com.solletor.elnolix.lectiokit.Nothing;
import com.solletor.elnolix.lectiokit.model.ItemKindSerializer;
import com.solletor.elnolix.ui.activity.create.CreateActivityFragment;
import com.solletor.elnolix.ui.private_appointment.ValdaRoFragment;

import java.lang.annotation.Annotation;
import java.util.Base64;

import app.api.StyleSerializer;
import app.valdaro.ValdaRoFragmentCompanion;
import app.activity.create.CreateActivityFragmentCompanion;
import kotlin.collections.ArraysKt;
import functions.InitialValueFunction;
import http.ListSerializerFactory;
import elnolix.model.AbsenceRegistrationReasonSerializer;
import elnolix.model.AbsenceRegistrationTypeSerializer;
import elnolix.model.AbsenceTermSerializer;
import elnolix.model.AbsenceTypeSerializer;
import elnolix.model.ActivityContentKindSerializer;
import elnolix.model.ActivityStatusSerializer;
import elnolix.model.ActivityTypeSerializer;
import elnolix.model.AssignmentStatusSerializer;
import elnolix.model.AwaitingSerializer;
import elnolix.model.FileTypeSerializer;
import elnolix.model.GradeTermSerializer;
import elnolix.model.GradeTypeSerializer;
import elnolix.model.MailboxFolderSerializer;
import elnolix.model.MemberTypeSerializer;
import elnolix.model.PrioritySerializer;
import elnolix.model.RoomStatusSerializer;
import elnolix.model.UserRoleSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerFactory implements InitialValueFunction {
    /**
     * Branch selector. Values 0 to 28 have their own cases, and any other value returns the
     * Boolean serializer.
     */
    public final int $arity;

    public SerializerFactory(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return MembershipTypeSerializer.INSTANCE;
            case 1:
                Base64.Decoder decoder = Base64.getDecoder();
                // Base64-encoded 32-byte key (placeholder)
                return decoder.decode("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=");
            case 2:
                return StyleSerializer.INSTANCE;
            case 3:
                Nothing nothing = Nothing.INSTANCE;
                // Builds an object serializer for the Nothing singleton, named by the class name
                // shown and with no annotations. A new serializer object is made on every call.
                ObjectSerializer objectSerializer = new ObjectSerializer("com.solletor.elnolix.lectiokit.Nothing", nothing);
                ArraysKt.toList(new Annotation[0]);
                return objectSerializer;
            case 4:
                return AbsenceTypeSerializer.INSTANCE;
            case 5:
                return AbsenceTermSerializer.INSTANCE;
            case 6:
                return AbsenceRegistrationTypeSerializer.INSTANCE;
            case 7:
                return AbsenceRegistrationReasonSerializer.INSTANCE;
            case 8:
                return ActivityTypeSerializer.INSTANCE;
            case 9:
                return ActivityStatusSerializer.INSTANCE;
            case 10:
                return ActivityContentKindSerializer.INSTANCE;
            case 11:
                return AwaitingSerializer.INSTANCE;
            case 12:
                return AssignmentStatusSerializer.INSTANCE;
            case 13:
                return MemberTypeSerializer.INSTANCE;
            case 14:
                return RoomStatusSerializer.INSTANCE;
            case 15:
                return FileTypeSerializer.INSTANCE;
            case 16:
                return GradeTermSerializer.INSTANCE;
            case 17:
                return GradeTypeSerializer.INSTANCE;
            case 18:
                return ItemKindSerializer.INSTANCE;
            case 19:
                return PrioritySerializer.INSTANCE;
            case 20:
                return UserRoleSerializer.INSTANCE;
            case 21:
                return MailboxFolderSerializer.INSTANCE;
            case 22:
                CreateActivityFragmentCompanion companion = CreateActivityFragment.Companion;
                // Cases 22 and 24 return the same constant text.
                return "self";
            case 23:
                // A new ListSerializerFactory is made on every call, unlike the shared INSTANCE
                // values returned by the serializer cases.
                return new ListSerializerFactory();
            case 24:
                ValdaRoFragmentCompanion companion2 = ValdaRoFragment.Companion;
                return "self";
            case 25:
                // Cases 25 to 28 and the default branch give the built-in serializers for long,
                // int, byte, string and boolean.
                return LongSerializer.INSTANCE;
            case 26:
                return IntSerializer.INSTANCE;
            case 27:
                return ByteSerializer.INSTANCE;
            case 28:
                return StringSerializer.INSTANCE;
            default:
                return BooleanSerializer.INSTANCE;
        }
    }
}
