package reflect.support;

/**
 * Function that states its own parameter count. TypeIntrinsics reads it for arity checks.
 */
public interface FunctionWithArity extends H5.c_2 {
	int getArity();
}
