/*
 * Adapts a Kotlin Function1 to a lifecycle Observer by passing each changed value straight to the
 * wrapped function. Equality and hash code depend only on that function, so a new wrapper around
 * the same function equals one already registered, whatever its variant. getFunctionDelegate
 * exposes the function, which lets equals compare against other adapters of the same kind.
 */
package app.session;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Only chooses a switch branch. Every branch, 0 through 25 and default, does the same thing,
     * so no value changes behavior.
     */
    public final int variant;
    /**
     * Must not be null: onChanged, equals and hashCode all dereference it.
     */
    public final kotlin.jvm.functions.Function1 function;

    public FunctionObserver(int i, kotlin.jvm.functions.Function1 function) {
        this.variant = i;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any variant, including values outside 0–25, ends up invoking the function once with the
        // new value, and the function's result is discarded.
        switch (this.variant) {
            case 0:
                this.function.invoke(obj);
                break;
            case 1:
                this.function.invoke(obj);
                break;
            case 2:
                this.function.invoke(obj);
                break;
            case 3:
                this.function.invoke(obj);
                break;
            case 4:
                this.function.invoke(obj);
                break;
            case 5:
                this.function.invoke(obj);
                break;
            case 6:
                this.function.invoke(obj);
                break;
            case 7:
                this.function.invoke(obj);
                break;
            case 8:
                this.function.invoke(obj);
                break;
            case 9:
                this.function.invoke(obj);
                break;
            case 10:
                this.function.invoke(obj);
                break;
            case 11:
                this.function.invoke(obj);
                break;
            case 12:
                this.function.invoke(obj);
                break;
            case 13:
                this.function.invoke(obj);
                break;
            case 14:
                this.function.invoke(obj);
                break;
            case 15:
                this.function.invoke(obj);
                break;
            case 16:
                this.function.invoke(obj);
                break;
            case 17:
                this.function.invoke(obj);
                break;
            case 18:
                this.function.invoke(obj);
                break;
            case 19:
                this.function.invoke(obj);
                break;
            case 20:
                this.function.invoke(obj);
                break;
            case 21:
                this.function.invoke(obj);
                break;
            case 22:
                this.function.invoke(obj);
                break;
            case 23:
                this.function.invoke(obj);
                break;
            case 24:
                this.function.invoke(obj);
                break;
            case 25:
                this.function.invoke(obj);
                break;
            default:
                this.function.invoke(obj);
                break;
        }
    }

    /**
     * Matches any object that is both an Observer and a kotlin.jvm.internal.FunctionAdapter and has an equal function delegate.
     * variant is ignored.
     */
    public final boolean equals(Object obj) {
        // The other object's variant and concrete class do not matter; any Observer that is also a
        // FunctionAdapter with an equal delegate matches.
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // Every branch returns the same function, and equals relies on this accessor when
        // comparing against other adapters.
        switch (this.variant) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            case 7:
                return this.function;
            case 8:
                return this.function;
            case 9:
                return this.function;
            case 10:
                return this.function;
            case 11:
                return this.function;
            case 12:
                return this.function;
            case 13:
                return this.function;
            case 14:
                return this.function;
            case 15:
                return this.function;
            case 16:
                return this.function;
            case 17:
                return this.function;
            case 18:
                return this.function;
            case 19:
                return this.function;
            case 20:
                return this.function;
            case 21:
                return this.function;
            case 22:
                return this.function;
            case 23:
                return this.function;
            case 24:
                return this.function;
            case 25:
                return this.function;
            default:
                return this.function;
        }
    }

    /**
     * Hashing only the function keeps hashCode consistent with equals, so equal wrappers land in
     * the same hash bucket.
     */
    public final int hashCode() {
        return this.function.hashCode();
    }
}
