package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The app's view binding for layouts made of a root and two views (R8 merged these bindings into
 * one class): the welcome screen (legal text p, start button q), the feedback screen (buttons p
 * and q), the missing-registrations list (list p, refresh layout q). The fragment looks the views
 * up and hands them in.
 */
public final class L1 implements ViewBinding {
    public final View root;
    public final View p;
    public final View q;

    public L1(View root, View p, View q) {
        this.root = root;
        this.p = p;
        this.q = q;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
