/*
 * Serializes contact member kinds as their short string codes under a primitive STRING descriptor.
 * Writing emits the constant's code field. Reading switches on the string's hash to find a
 * candidate code, then confirms it with equals before choosing the constant. Any string that is
 * not exactly one of the eight codes is rejected with IllegalArgumentException, so values
 * round-trip only while the codes here match those in MemberType.
 */
package elnolix.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import text.MessageBuilder;


import app.session.LinkOpener;

import descriptors.PrimitiveKind;

public final class MemberTypeSerializer implements KSerializer<Object> {

    public static final MemberTypeSerializer INSTANCE = new MemberTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Contact.MemberType", PrimitiveKind.STRING);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        MemberType memberType;
        String str = decoder.decodeString();
        // Case labels are the String.hashCode values of the codes. One letter gives its char
        // value, as G is 71. Two letters give the first times 31 plus the second, as GE is 71
        // times 31 plus 69, which is 2270.
        switch (str.hashCode()) {
            case 71:
                // The equals check is needed because unrelated strings can share a hash; matching
                // on the hash alone would accept them.
                if (str.equals("G")) {
                    memberType = MemberType.GROUP;
                    break;
                }
                // A hash hit whose text differs throws here instead of falling to the next case,
                // giving the same error as the default branch.
                throw new IllegalArgumentException(MessageBuilder.wrapString("Contact member type ", str, " not supported."));
            case 72:
                if (str.equals("H")) {
                    memberType = MemberType.TEAM;
                    break;
                }
                throw new IllegalArgumentException(MessageBuilder.wrapString("Contact member type ", str, " not supported."));
            case 83:
                if (str.equals("S")) {
                    memberType = MemberType.STUDENT;
                    break;
                }
                throw new IllegalArgumentException(MessageBuilder.wrapString("Contact member type ", str, " not supported."));
            case 84:
                if (str.equals("T")) {
                    memberType = MemberType.TEACHER;
                    break;
                }
                throw new IllegalArgumentException(MessageBuilder.wrapString("Contact member type ", str, " not supported."));
            case 2270:
                if (str.equals("GE")) {
                    memberType = MemberType.GROUP_ELEMENT;
                    break;
                }
                throw new IllegalArgumentException(MessageBuilder.wrapString("Contact member type ", str, " not supported."));
            case 2301:
                if (str.equals("HE")) {
                    memberType = MemberType.TEAM_ELEMENT;
                    break;
                }
                throw new IllegalArgumentException(MessageBuilder.wrapString("Contact member type ", str, " not supported."));
            case 2611:
                if (str.equals("RE")) {
                    memberType = MemberType.RESOURCE;
                    break;
                }
                throw new IllegalArgumentException(MessageBuilder.wrapString("Contact member type ", str, " not supported."));
            case 2621:
                if (str.equals("RO")) {
                    memberType = MemberType.ROOM;
                    break;
                }
                throw new IllegalArgumentException(MessageBuilder.wrapString("Contact member type ", str, " not supported."));
            // Covers the empty string, with hash 0, and lowercase codes such as s, with hash 115,
            // since matching is case-sensitive.
            default:
                throw new IllegalArgumentException(MessageBuilder.wrapString("Contact member type ", str, " not supported."));
        }
        return memberType;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MemberType memberType = (MemberType) obj;
        Intrinsics.checkNotNullParameter(memberType, "value");
        encoder.encodeString(memberType.code);
    }
}
