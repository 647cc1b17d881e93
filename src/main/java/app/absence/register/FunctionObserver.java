/*
 * LiveData observer that passes each value to a stored Kotlin function and exposes that function
 * through FunctionDelegateHolder. Equality and hash code rest only on the wrapped function, so two
 * observers wrapping the same function compare equal. Both caseId branches of every method behave
 * the same.
 */
package app.absence.register;

import androidx.lifecycle.Observer;

import reflect.support.FunctionDelegateHolder;

// Observer that forwards each change to a wrapped Kotlin function
public final class FunctionObserver implements Observer, FunctionDelegateHolder {
	public final V5.i function;
	public final int caseId;

	public FunctionObserver(int caseId, kotlin.jvm.functions.Function1 function1) {
		this.caseId = caseId;
		// The argument must also be a V5.i, or construction fails with ClassCastException.
		this.function = (V5.i) function1;
	}

	@Override
	public final boolean equals(Object obj) {
		switch (this.caseId) {
			case 0:
				boolean z = obj instanceof Observer;
				// Equal only to an object that is both an Observer and a FunctionDelegateHolder
				// whose delegate equals this function.
				return (z && (obj instanceof FunctionDelegateHolder)) ? this.function.equals(((FunctionDelegateHolder) obj).getFunctionDelegate()) : false;
			default:
				boolean z2 = obj instanceof Observer;
				return (z2 && (obj instanceof FunctionDelegateHolder)) ? this.function.equals(((FunctionDelegateHolder) obj).getFunctionDelegate()) : false;
		}
	}

	@Override  // reflect.support.FunctionDelegateHolder
	public final kotlin.Function getFunctionDelegate() {
		switch (this.caseId) {
			case 0:
				return this.function;
			default:
				return this.function;
		}
	}

	@Override
	public final int hashCode() {
		switch (this.caseId) {
			case 0:
				return this.function.hashCode();
			default:
				return this.function.hashCode();
		}
	}

	@Override  // androidx.lifecycle.Observer
	public final void onChanged(Object obj) {
		switch (this.caseId) {
			case 0:
				((kotlin.jvm.functions.Function1) this.function).invoke(obj);
				return;
			default:
				((kotlin.jvm.functions.Function1) this.function).invoke(obj);
				return;
		}
	}
}
