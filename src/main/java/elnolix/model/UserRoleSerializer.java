/*
 * Reads and writes UserRole as a bare int: serialize sends the constant's code, and deserialize
 * accepts only 1 and 2.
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

/**
 * Encodes a UserRole as its int code under the descriptor "ElnolixUserRole".
 */
public final class UserRoleSerializer implements KSerializer<UserRole> {

  public static final UserRoleSerializer INSTANCE = new UserRoleSerializer();
  /**
   * Kind INT makes formats treat the role as a plain number, not an object.
   */
  public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("ElnolixUserRole", PrimitiveKinds.INT);

  @Override
  public UserRole deserialize(Decoder decoder) {
    // Codes start at 1, so 0 as well as 3 or any negative number take the default branch and raise
    // IllegalArgumentException.
    int code = decoder.decodeInt();
    switch (code) {
      case 1: return UserRole.STUDENT;
      case 2: return UserRole.TEACHER;
      default: throw new IllegalArgumentException(MessageBuilder.wrapNumber(code, "ElnolixUserRole ", " not supported."));
    }
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, UserRole value) {
    // Null is rejected before value.code is read.
    Intrinsics.checkNotNullParameter(value, "value");
    encoder.encodeInt(value.code);
  }
}
