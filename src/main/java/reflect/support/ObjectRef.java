/*
 * Mutable object box shared by reference; toString prints "null" when element is null.
 */
package reflect.support;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
	public Object element;

	@Override
	public final String toString() {
		return String.valueOf(this.element);
	}
}
