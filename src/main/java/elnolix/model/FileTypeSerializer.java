/*
 * Encodes file kinds as the integers 0 to 4 for kotlinx.serialization and decodes them back.
 * Writing maps each constant's ordinal to the same number, and reading maps the number back to the
 * constant with that ordinal. Both directions therefore depend on FileType's declaration order.
 */
package elnolix.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import errors.NoMatchingBranchException;

import text.MessageBuilder;


import app.session.LinkOpener;

import descriptors.PrimitiveKind;

public final class FileTypeSerializer implements KSerializer<Object> {

    public static final FileTypeSerializer INSTANCE = new FileTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("File.FileType", PrimitiveKind.INT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        FileType fileType;
        int i = decoder.decodeInt();
        // Example: a stored 3 gives HOMEWORK_DOCUMENT, the fourth declared constant.
        if (i == 0) {
            fileType = FileType.ASSIGNMENT_DESCRIPTION;
        } else if (i == 1) {
            fileType = FileType.ASSIGNMENT_SUBMISSION;
        } else if (i == 2) {
            fileType = FileType.MESSAGE_ATTACHMENT;
        } else if (i == 3) {
            fileType = FileType.HOMEWORK_DOCUMENT;
        } else if (i == 4) {
            fileType = FileType.DOCUMENT;
        } else {
            // Numbers outside 0 to 4 fail with an IllegalArgumentException naming the value.
            throw new IllegalArgumentException(MessageBuilder.wrapInt(i, "File type ", " not supported."));
        }
        return fileType;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int i;
        FileType fileType = (FileType) obj;
        Intrinsics.checkNotNullParameter(fileType, "value");
        // Each branch returns the ordinal unchanged, so HOMEWORK_DOCUMENT, ordinal 3, is written
        // as 3 and reads back as itself.
        switch (fileType.ordinal()) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            default:
                // Reached only if FileType gains a constant with no branch here.
                throw new NoMatchingBranchException();
        }
        encoder.encodeInt(i);
    }
}
