/*
 * Enumerates the kinds of contact member, each tagged with the short string code that
 * MemberTypeSerializer writes and reads.
 */
package elnolix.model;

import app.session.SerializerFactory;

import kotlinx.serialization.Serializable;

import com.solletor.elnolix.lectiokit.model.Contact$MemberType$Companion;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

@Serializable(with = MemberTypeSerializer.class)
public enum MemberType {
    STUDENT("S"),
    TEACHER("T"),
    TEAM("H"),
    TEAM_ELEMENT("HE"),
    GROUP("G"),
    GROUP_ELEMENT("GE"),
    ROOM("RO"),
    RESOURCE("RE");

    /**
     * Codes must be distinct and must match the deserializer's cases exactly, including case;
     * changing one here but not there makes written values fail to read back.
     */
    public final String code;

    private MemberType(String code) {
        this.code = code;
    }

    public static final Contact$MemberType$Companion Companion = new Contact$MemberType$Companion();
    // Lazily created serializer
    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(13));
}
