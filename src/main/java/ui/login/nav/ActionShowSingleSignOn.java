/*
 * Navigation action carrying single sign-on launch data: a required start URL, an optional start
 * script and a required redirect URL pattern. getArguments packs them under the keys that
 * SingleSignOnFragmentArgs.fromBundle reads. LoginButtonListener builds one from the school's
 * SSOOption. equals and hashCode use all three values.
 */
package ui.login.nav;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.datastore.preferences.protobuf.q;
import androidx.navigation.NavDirections;

public final class ActionShowSingleSignOn implements NavDirections {
    public final String startScript;
    public final String startUrl;
    public final String redirectUrlPattern;

    public ActionShowSingleSignOn(String str, String str2, String str3) {
        // startScript is not checked, so it may be null; the other two throw here when null.
        Intrinsics.checkNotNullParameter(str, "startUrl");
        Intrinsics.checkNotNullParameter(str3, "redirectUrlPattern");
        this.startUrl = str;
        this.startScript = str2;
        this.redirectUrlPattern = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionShowSingleSignOn)) {
            return false;
        }
        ActionShowSingleSignOn actionShowSingleSignOn = (ActionShowSingleSignOn) obj;
        return Intrinsics.areEqual(this.startUrl, actionShowSingleSignOn.startUrl) && Intrinsics.areEqual(this.startScript, actionShowSingleSignOn.startScript) && Intrinsics.areEqual(this.redirectUrlPattern, actionShowSingleSignOn.redirectUrlPattern);
    }

    @Override
    public final int getActionId() {
        // This is the fixed resource id of the action that NavController follows for this
        // direction.
        return 2131230849;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("startUrl", this.startUrl);
        // A null startScript is still stored under its key, so the presence check for that key in
        // fromBundle passes.
        bundle.putString("startScript", this.startScript);
        bundle.putString("redirectUrlPattern", this.redirectUrlPattern);
        return bundle;
    }

    public final int hashCode() {
        // For example, a startUrl hash of 1, a null script and a redirect hash of 2 give (1*31 +
        // 0)*31 + 2 = 963.
        int m = this.startUrl.hashCode() * 31;
        String script = this.startScript;
        int hashCode = script == null ? 0 : script.hashCode();
        return this.redirectUrlPattern.hashCode() + ((m + hashCode) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionShowSingleSignOn(startUrl=");
        sb.append(this.startUrl);
        sb.append(", startScript=");
        sb.append(this.startScript);
        sb.append(", redirectUrlPattern=");
        return q.p(sb, this.redirectUrlPattern, ')');
    }
}
