// Stands for kotlinx.serialization.modules.SerializersModuleKt (a = EmptySerializersModule).
package x6;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class c_2 {
    public static final SerializersModule a = SerializersModuleKt.getEmptySerializersModule();

    /**
     * Private so the holder is never instantiated; callers use the static module, built once when
     * the class loads.
     */
    private c_2() {
    }
}
