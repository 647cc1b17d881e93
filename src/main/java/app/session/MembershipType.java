/*
 * Lists the membership kinds, each carrying a numeric code from 1 to 4, serialized through a
 * custom serializer.
 */
package app.session;

import com.solletor.elnolix.Membership$MembershipType$Companion;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable(with = MembershipTypeSerializer.class)
public enum MembershipType {
    LITE(1),
    PAID(2),
    TRIAL(3),
    SCHOOL_PARTNER(4);

    public static final Membership$MembershipType$Companion Companion = new Membership$MembershipType$Companion();
    public final int code;

    /**
     * The serializer comes lazily from SerializerFactory selector 0, and PUBLICATION mode lets
     * racing threads compute it while only one value is kept.
     */
    public static final Object serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(0));

    MembershipType(int i) {
        this.code = i;
    }
}
