// Stands for Firebase datatransport's EventInternal.Builder (the AutoValue builder's fields, as
// TransportRuntime.send fills them); build() hands on to the real EventInternal.builder().
package builders;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

/**
 * The fields are public and filled by the caller one by one; nothing in this class checks them
 * before build hands them to the real builder.
 */
public final class EventBuilder {
    public Map<String, String> metadata;
    public Long eventMillis;
    public Long uptimeMillis;
    public String transportName;
    public EncodedPayload payload;
    public Integer code;
    public Integer productId;

    /**
     * Copies each field into a fresh EventInternal builder and returns the event that builder
     * produces.
     */
    public EventInternal build() {
        EventInternal.Builder builder = EventInternal.builder()
                .setTransportName(this.transportName)
                .setEncodedPayload(this.payload)
                .setEventMillis(this.eventMillis)
                .setUptimeMillis(this.uptimeMillis)
                .setCode(this.code)
                .setProductId(this.productId);
        // A null map means no metadata; otherwise each entry is added in the map's iteration
        // order.
        if (this.metadata != null) {
            for (Map.Entry<String, String> entry : this.metadata.entrySet()) {
                builder.addMetadata(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
