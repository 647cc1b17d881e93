package reflect.support;

import java.io.Serializable;

/**
 * Mutable boolean box, so code holding the same reference can read and change one shared value.
 */
public final class BooleanRef implements Serializable {
	public boolean element;

	@Override
	public final String toString() {
		return String.valueOf(this.element);
	}
}
