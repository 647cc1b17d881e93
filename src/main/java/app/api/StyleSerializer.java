/*
 * Encodes SsoMode values as their serialName string and decodes strings back by scanning
 * SsoMode.entries, under a primitive string descriptor named "Style".
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import app.session.LinkOpener;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.descriptors.PrimitiveKind;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class StyleSerializer implements KSerializer {
    /**
     * Holds no state, so this one shared instance serves every use.
     */
    public static final StyleSerializer INSTANCE = new StyleSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Style", PrimitiveKind.STRING.INSTANCE);

    // Unknown values fall back to UNILOGIN.
    @Override
    public final Object deserialize(Decoder decoder) {
        Object ssoMode;
        String decodeString = decoder.decodeString();
        // Linear search: the first entry whose serialName equals the decoded string wins. Running
        // out of entries leaves ssoMode null, for example for an unseen name or one that differs
        // only in case, since equals is case-sensitive.
        Iterator it = SsoMode.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                ssoMode = null;
                break;
            }
            ssoMode = it.next();
            if (((SsoMode) ssoMode).serialName.equals(decodeString)) {
                break;
            }
        }
        SsoMode ssoMode2 = (SsoMode) ssoMode;
        return ssoMode2 == null ? SsoMode.UNILOGIN : ssoMode2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SsoMode ssoMode = (SsoMode) value;
        // A null value throws here instead of encoding anything.
        Intrinsics.checkNotNullParameter(ssoMode, "value");
        encoder.encodeString(ssoMode.serialName);
    }
}
