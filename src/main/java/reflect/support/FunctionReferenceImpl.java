/*
 * Bound function reference with arity 2 on a receiver, using MainActivity as its owner class. Two
 * instances are equal when the unbound flag, the arity and the receiver all match. hashCode folds
 * the receiver, owner and those flags in steps of 31, so equal instances hash alike. toString
 * takes its text from V5.u_2.a.
 */
package reflect.support;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.MainActivity;

import java.io.Serializable;

public final class FunctionReferenceImpl implements FunctionWithArity, Serializable {
	public final int arity;
	public final Object receiver;
	public final boolean unbound;

	public FunctionReferenceImpl(Object receiver) {
		this.receiver = receiver;
		this.unbound = false;
		// Arity 2 is the value TypeIntrinsics.isFunctionOfArity reads through getArity, so this
		// reference passes a cast check for arity 2 only.
		this.arity = 2;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean z = true;
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FunctionReferenceImpl)) {
			return false;
		}
		FunctionReferenceImpl functionReferenceImpl = (FunctionReferenceImpl) obj;
		if (this.unbound == functionReferenceImpl.unbound && this.arity == functionReferenceImpl.arity && Intrinsics.areEqual(this.receiver, functionReferenceImpl.receiver) && MainActivity.class.equals(MainActivity.class)) {
			return z;
		}
		z = false;
		return z;
	}

	@Override  // reflect.support.FunctionWithArity
	public final int getArity() {
		return this.arity;
	}

	@Override
	public final int hashCode() {
		int i;
		int hashCode;
		Object obj = this.receiver;
		if (obj != null) {
			i = obj.hashCode();
		} else {
			// A null receiver counts as 0 toward the hash.
			i = 0;
		}
		int hashCode2 = (((((MainActivity.class.hashCode() + (i * 31)) * 31) + 768105186) * 31) + 927411289) * 31;
		if (this.unbound) {
			// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
			hashCode = 1231;
		} else {
			hashCode = 1237;
		}
		return ((((hashCode2 + hashCode) * 31) + 2) * 31) + this.arity;
	}

	@Override
	public final String toString() {
		Reflection.factory.getClass();
		return V5.u_2.a(this);
	}
}
