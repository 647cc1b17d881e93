/*
 * Mutable int box, so code holding the same reference can read and change one shared value.
 */
package reflect.support;

import java.io.Serializable;

public final class IntRef implements Serializable {
	public int element;

	@Override
	public final String toString() {
		return String.valueOf(this.element);
	}
}
