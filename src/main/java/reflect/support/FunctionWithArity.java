/*
 * Function type that reports its own parameter count, which TypeIntrinsics.isFunctionOfArity
 * checks before the FunctionN interfaces.
 */
package reflect.support;

public interface FunctionWithArity extends kotlin.jvm.internal.FunctionBase {
	int getArity();
}
