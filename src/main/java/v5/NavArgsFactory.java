/*
 * Hands NavArgsLazy the fragment's arguments Bundle, read fresh on each call.
 */
package v5;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The navigation arguments of a fragment (kind 0: the phase screen), for NavArgsLazy. */
public final class NavArgsFactory implements Function0<Bundle> {
    public final int kind;
    public final Fragment fragment;

    public NavArgsFactory(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        // A fragment created without arguments throws here, with the fragment in the message,
        // rather than passing a null Bundle on to argument parsing.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
