/*
 * Converts MailboxFolder to and from a string under the descriptor name "Mailbox.Folder".
 * Serialize writes the constant's wireName; deserialize narrows the decoded string by its hash
 * code and then confirms the exact text with equals before returning a folder.
 */
package elnolix.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.session.LinkOpener;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kinds.PrimitiveKinds;
import text.MessageBuilder;

public final class MailboxFolderSerializer implements KSerializer<MailboxFolder> {

    public static final MailboxFolderSerializer INSTANCE = new MailboxFolderSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Mailbox.Folder", PrimitiveKinds.STRING);

    @Override
    public MailboxFolder deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        // Equal hashes do not guarantee equal strings, so each case still checks the full name and
        // breaks to the exception on a mismatch; an unknown name such as "inbox" fails the same
        // way.
        switch (name.hashCode()) {
            case -1048839194: {
                if (name.equals("newest")) {
                    return MailboxFolder.NEWEST;
                }
                break;
            }
            case 3526552: {
                if (name.equals("sent")) {
                    return MailboxFolder.SENT;
                }
                break;
            }
            case 110621496: {
                if (name.equals("trash")) {
                    return MailboxFolder.TRASH;
                }
                break;
            }
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Mailbox folder ", name, " not supported."));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, MailboxFolder value) {
        // Null is rejected before wireName is read.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.wireName);
    }
}
