/*
 * Runtime cast checks for Kotlin map and function types. castToMap rejects read-only Kotlin maps,
 * and checkFunctionCast tests a value's arity with isFunctionOfArity. Both report failure as a
 * ClassCastException whose trace sanitizeStackTrace has trimmed so it begins at the caller, not
 * inside this class. wrapArray wraps a non-null array in H5.o_2.
 */
package reflect.support;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public abstract class TypeIntrinsics {
	public static Map castToMap(Object obj) {
		// A KMappedMarker that is not a KMutableMap is rejected with a MutableMap cast error, even if it
		// implements Map.
		if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableMap)) {
			throwCastException("kotlin.collections.MutableMap", obj);
			throw null;
		}
		try {
			return (Map) obj;
		} catch (ClassCastException e) {
			sanitizeStackTrace(e, TypeIntrinsics.class.getName());
			// A value that is not a Map fails here; its trace is trimmed like the others and then
			// rethrown.
			throw e;
		}
	}

	public static void checkFunctionCast(int i, Object obj) {
		// A null value passes for any arity.
		if (obj != null && !isFunctionOfArity(i, obj)) {
			throwCastException("kotlin.jvm.functions.Function" + i, obj);
			throw null;
		}
	}

	public static boolean isFunctionOfArity(int i, Object obj) {
		int i2;
		boolean z;
		if (!(obj instanceof kotlin.Function)) {
			return false;
		}
		// FunctionWithArity is checked first, so a reported arity wins over the FunctionN
		// interfaces the object also implements. Functions that match none of the listed types get
		// -1. Example: a Function1 lambda returns true for i = 1 and false for i = 2.
		if (obj instanceof FunctionWithArity) {
			i2 = ((FunctionWithArity) obj).getArity();
		} else if (obj instanceof kotlin.jvm.functions.Function0) {
			i2 = 0;
		} else if (obj instanceof kotlin.jvm.functions.Function1) {
			i2 = 1;
		} else if (obj instanceof kotlin.jvm.functions.Function2) {
			i2 = 2;
		} else if (obj instanceof kotlin.jvm.functions.Function3) {
			i2 = 3;
		} else if (obj instanceof kotlin.jvm.functions.Function4) {
			i2 = 4;
		} else if (obj instanceof kotlin.jvm.functions.Function6) {
			i2 = 6;
		} else {
			i2 = -1;
		}
		if (i2 == i) {
			z = true;
		} else {
			z = false;
		}
		return z;
	}

	public static final H5.o_2 wrapArray(Object[] objArr) {
		Intrinsics.checkNotNullParameter(objArr, "array");
		return new H5.o_2(objArr);
	}

	public static void throwCastException(String str, Object obj) {
		String str2;
		// A null value is named "null" in the message, giving for example "null cannot be cast to
		// kotlin.jvm.functions.Function2".
		if (obj == null) {
			str2 = "null";
		} else {
			str2 = obj.getClass().getName();
		}
		String str3 = str2 + " cannot be cast to " + str;
		ClassCastException classCastException = new ClassCastException(str3);
		sanitizeStackTrace(classCastException, TypeIntrinsics.class.getName());
		throw classCastException;
	}

	/** Drops the stack frames up to the last one of classNameToDrop (as the library's Intrinsics does). */
	private static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
		StackTraceElement[] stackTrace = throwable.getStackTrace();
		int size = stackTrace.length;
		int lastIntrinsic = -1;
		// The whole trace is scanned and the last match is kept. Example: for [throwCastException,
		// checkFunctionCast, caller], lastIntrinsic ends at 1 and only [caller] remains. With no
		// match it stays -1 and the full trace is kept.
		for (int i = 0; i < size; i++) {
			if (classNameToDrop.equals(stackTrace[i].getClassName())) {
				lastIntrinsic = i;
			}
		}
		throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size));
		return throwable;
	}
}
