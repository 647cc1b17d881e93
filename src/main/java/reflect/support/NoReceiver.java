/*
 * Single shared marker passed as the receiver of references with no bound object, such as
 * DataStoreProperty.
 */
package reflect.support;

import java.io.Serializable;

public final class NoReceiver implements Serializable {
	public static final NoReceiver instance = new NoReceiver();
}
