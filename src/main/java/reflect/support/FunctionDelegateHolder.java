/*
 * Exposes the Kotlin function that a wrapper holds, so that FunctionObserver can compare two
 * wrappers by their functions.
 */
package reflect.support;

public interface FunctionDelegateHolder {
	kotlin.Function getFunctionDelegate();
}
