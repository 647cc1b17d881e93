package W0;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

/**
 * Stands for WorkManager's Constraints, built with the network request, the required network type
 * (R8's unboxed NetworkType: ordinal + 1, so 2 = CONNECTED), the charging / idle / battery /
 * storage flags, the content URI trigger delays and triggers. a is the real Constraints.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    public final Constraints a;

    public d_2(g1.e_2 networkRequest, int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
               boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
               long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.a = new Constraints(networkRequest.compat, NetworkType.values()[networkType - 1], requiresCharging,
                requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
                contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
