/*
 * Typed arguments for the single sign-on screen, rebuilt from the Bundle that
 * ActionShowSingleSignOn.getArguments fills under the same three keys. fromBundle checks startUrl,
 * then startScript, then redirectUrlPattern, and throws IllegalArgumentException at the first
 * problem, so an error names only the first bad argument. equals and hashCode follow the same
 * scheme as ActionShowSingleSignOn over the same fields.
 */
package ui.login.nav;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.datastore.preferences.protobuf.q;
import androidx.navigation.NavArgs;

public final class SingleSignOnFragmentArgs implements NavArgs {
    public static final SingleSignOnFragmentArgsCompanion Companion = new SingleSignOnFragmentArgsCompanion();
    public final String redirectUrlPattern;
    public final String startScript;
    public final String startUrl;

    /**
     * No null checks are made here, but hashCode needs a non-null startUrl and redirectUrlPattern,
     * which fromBundle guarantees.
     */
    public SingleSignOnFragmentArgs(String str, String str2, String str3) {
        this.startUrl = str;
        this.startScript = str2;
        this.redirectUrlPattern = str3;
    }

    public static final SingleSignOnFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SingleSignOnFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("startUrl")) {
            throw new IllegalArgumentException("Required argument \"startUrl\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("startUrl");
        // A startUrl key that is present but holds null is rejected, just as a missing key is.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
        }
        // startScript must be present as a key, but its value may be null and is kept as null.
        if (!bundle.containsKey("startScript")) {
            throw new IllegalArgumentException("Required argument \"startScript\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("startScript");
        if (!bundle.containsKey("redirectUrlPattern")) {
            throw new IllegalArgumentException("Required argument \"redirectUrlPattern\" is missing and does not have an android:defaultValue");
        }
        // Like startUrl, this value must be non-null. ActionShowSingleSignOn already rejects a
        // null pattern in its constructor, so its bundles pass this check.
        String string3 = bundle.getString("redirectUrlPattern");
        if (string3 != null) {
            return new SingleSignOnFragmentArgs(string, string2, string3);
        }
        throw new IllegalArgumentException("Argument \"redirectUrlPattern\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleSignOnFragmentArgs)) {
            return false;
        }
        SingleSignOnFragmentArgs singleSignOnFragmentArgs = (SingleSignOnFragmentArgs) obj;
        return Intrinsics.areEqual(this.startUrl, singleSignOnFragmentArgs.startUrl) && Intrinsics.areEqual(this.startScript, singleSignOnFragmentArgs.startScript) && Intrinsics.areEqual(this.redirectUrlPattern, singleSignOnFragmentArgs.redirectUrlPattern);
    }

    public final int hashCode() {
        int m = this.startUrl.hashCode() * 31;
        String script = this.startScript;
        // A null startScript adds 0. For example, hashes 1, null and 2 give (31 + 0)*31 + 2 = 963,
        // the same as the matching action.
        int hashCode = script == null ? 0 : script.hashCode();
        return this.redirectUrlPattern.hashCode() + ((m + hashCode) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SingleSignOnFragmentArgs(startUrl=");
        sb.append(this.startUrl);
        sb.append(", startScript=");
        sb.append(this.startScript);
        sb.append(", redirectUrlPattern=");
        return q.p(sb, this.redirectUrlPattern, ')');
    }
}
