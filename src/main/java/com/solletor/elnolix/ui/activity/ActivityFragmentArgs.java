/*
 * Carries the navigation arguments for the activity screen: the activity to show and the tab to
 * open first. fromBundle reads them from a Bundle; it requires "activity" and falls back to INFO
 * when "selected_tab" is absent. equals, hashCode and toString compare, hash and print both
 * fields.
 */
package com.solletor.elnolix.ui.activity;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solletor.elnolix.lectiokit.model.Activity;

import java.io.Serializable;

public final class ActivityFragmentArgs implements NavArgs {
    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final Activity activity;
    public final ActivityFragment.Tabs selectedTab;

    public ActivityFragmentArgs(Activity activity, ActivityFragment.Tabs tabs) {
        this.activity = activity;
        this.selectedTab = tabs;
    }

    public static final ActivityFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any get so the Bundle can unmarshal the model classes with this app's class
        // loader.
        bundle.setClassLoader(ActivityFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("activity")) {
            throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
        }
        // Runtime check that Activity can be stored in a Bundle at all; if it cannot, this throws
        // instead of returning a value.
        if (!Parcelable.class.isAssignableFrom(Activity.class) && !Serializable.class.isAssignableFrom(Activity.class)) {
            throw new UnsupportedOperationException(Activity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Activity activity = (Activity) bundle.get("activity");
        if (activity == null) {
            throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
        }
        // Default when the key is absent; a key that is present but holds null still throws below.
        ActivityFragment.Tabs tabs = ActivityFragment.Tabs.INFO;
        if (bundle.containsKey("selected_tab")) {
            if (!Parcelable.class.isAssignableFrom(ActivityFragment.Tabs.class) && !Serializable.class.isAssignableFrom(ActivityFragment.Tabs.class)) {
                throw new UnsupportedOperationException(ActivityFragment.Tabs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            tabs = (ActivityFragment.Tabs) bundle.get("selected_tab");
            if (tabs == null) {
                throw new IllegalArgumentException("Argument \"selected_tab\" is marked as non-null but was passed a null value.");
            }
        }
        return new ActivityFragmentArgs(activity, tabs);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityFragmentArgs)) {
            return false;
        }
        ActivityFragmentArgs activityFragmentArgs = (ActivityFragmentArgs) obj;
        // The activity is compared through areEqual, which tolerates null; the tab is compared by
        // identity, since it is an enum.
        return Intrinsics.areEqual(this.activity, activityFragmentArgs.activity) && this.selectedTab == activityFragmentArgs.selectedTab;
    }

    public final int hashCode() {
        // Equals 31 * activity hash + tab hash, so both fields count, matching equals. Example:
        // hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.selectedTab.hashCode() + (this.activity.hashCode() * 31);
    }

    public final String toString() {
        return "ActivityFragmentArgs(activity=" + this.activity + ", selectedTab=" + this.selectedTab + ")";
    }
}
