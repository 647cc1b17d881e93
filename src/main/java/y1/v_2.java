package y1;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Stands for Play Billing's element check in BillingFlowParams.Builder.build(): every product
 * details parameter must be non-null.
 */
public final class v_2 implements Consumer<Object> {
    @Override
    public void accept(Object element) {
        Objects.requireNonNull(element, "ProductDetailsParams cannot be null.");
    }
}
