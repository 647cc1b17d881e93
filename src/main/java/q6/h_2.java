// Stands for kotlinx.serialization's SerializersCache lambdas `{ types[0].classifier }` (kind 0 for the
// non-null cache, 1 for the nullable one): the classifier of the first type argument, for arrays.
package q6;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class h_2 implements Function0 {
    public final int kind;
    public final List types;

    public h_2(int kind, List types) {
        this.kind = kind;
        this.types = types;
    }

    @Override
    public Object invoke() {
        return ((KType) this.types.get(0)).getClassifier();
    }
}
