/*
 * Lets a Kotlin function be registered where an Observer is expected: onChanged passes each value
 * unchanged to the stored function's invoke, and getFunctionDelegate, equals and hashCode all go
 * through that same function. This adapter is equal to any object that is both an Observer and a
 * FunctionAdapter when their delegates are equal, and hash codes come from the delegate alone, so
 * the two stay consistent. Each method switches on kind only to choose the cast; every branch
 * works on the one stored reference.
 */
package app.absence.list;

import androidx.lifecycle.Observer;

import app.activity.ActivityContentLoader;
import app.contacts.picker.ContactPickerCallback;
import app.session.ResultHandler;
import app.session2.CallbackDispatcher;
import idcard.IdCardFragmentLambda;
import messagesend.ContactRowViewHolder;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a Function1 into an Observer. `kind` decides which function type `function` is cast to,
 * so a kind that does not match the stored function throws ClassCastException on first use. Any
 * kind outside 0–5 is treated as ContactRowViewHolder.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Fixed at construction and read by every method; it only picks the class the function is cast
     * to, never a different action.
     */
    public final int kind;
    /**
     * Kept as the general Function type; each method recasts it according to kind on every call.
     */
    public final Function function;

    public FunctionObserver(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * This constructor always uses kind 2, and the cast fails unless the function is a Kotlin Lambda.
     */
    public FunctionObserver(Function1 function1) {
        this.kind = 2;
        this.function = (Lambda) function1;
    }

    /**
     * An object that is not both an Observer and a FunctionAdapter is never equal, not even the
     * wrapped function itself. Example: two adapters built with kind 2 around the same lambda f
     * compare f.equals(f) and so are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Every case has the same shape and only the cast type differs; case 2 routes its result
        // through z but gives the same answer as the others.
        switch (this.kind) {
            case 0:
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? ((CallbackDispatcher) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 1:
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? ((ActivityContentLoader) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = ((Lambda) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    z = false;
                }
                return z;
            case 3:
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? ((ContactPickerCallback) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 4:
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? ((ResultHandler) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 5:
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? ((IdCardFragmentLambda) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? ((ContactRowViewHolder) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (CallbackDispatcher) this.function;
            case 1:
                return (ActivityContentLoader) this.function;
            case 2:
                return (Lambda) this.function;
            case 3:
                return (ContactPickerCallback) this.function;
            case 4:
                return (ResultHandler) this.function;
            case 5:
                return (IdCardFragmentLambda) this.function;
            default:
                return (ContactRowViewHolder) this.function;
        }
    }

    /**
     * Uses only the delegate's hash, matching equals, which also compares only delegates; kind
     * does not change the value.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((CallbackDispatcher) this.function).hashCode();
            case 1:
                return ((ActivityContentLoader) this.function).hashCode();
            case 2:
                return ((Lambda) this.function).hashCode();
            case 3:
                return ((ContactPickerCallback) this.function).hashCode();
            case 4:
                return ((ResultHandler) this.function).hashCode();
            case 5:
                return ((IdCardFragmentLambda) this.function).hashCode();
            default:
                return ((ContactRowViewHolder) this.function).hashCode();
        }
    }

    /**
     * Passes the observed value through as is, including null, to the function's invoke.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((CallbackDispatcher) this.function).invoke(obj);
                return;
            case 1:
                ((ActivityContentLoader) this.function).invoke(obj);
                return;
            // Kind 2 invokes through Function1, the interface the second constructor receives.
            case 2:
                ((Function1) (Lambda) this.function).invoke(obj);
                return;
            case 3:
                ((ContactPickerCallback) this.function).invoke(obj);
                return;
            case 4:
                ((ResultHandler) this.function).invoke(obj);
                return;
            case 5:
                ((IdCardFragmentLambda) this.function).invoke(obj);
                return;
            default:
                ((ContactRowViewHolder) this.function).invoke(obj);
                return;
        }
    }
}
