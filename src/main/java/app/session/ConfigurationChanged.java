/*
 * Event value recording a change from one Configuration to another, with equality over both
 * fields, a hash that mixes them, and a readable toString.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.Configuration;

public final class ConfigurationChanged extends UserEvent {
    public final Configuration oldConfiguration;
    public final Configuration newConfiguration;

    public ConfigurationChanged(Configuration configuration, Configuration newConfiguration) {
        // A null old configuration throws here; the new configuration is stored as given.
        Intrinsics.checkNotNullParameter(configuration, "oldConfiguration");
        this.oldConfiguration = configuration;
        this.newConfiguration = newConfiguration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurationChanged)) {
            return false;
        }
        ConfigurationChanged configurationChanged = (ConfigurationChanged) obj;
        // Old is compared before new, and Intrinsics.areEqual treats two nulls as equal and
        // otherwise defers to equals.
        if (!Intrinsics.areEqual(this.oldConfiguration, configurationChanged.oldConfiguration)) {
            return false;
        }
        return Intrinsics.areEqual(this.newConfiguration, configurationChanged.newConfiguration);
    }

    public int hashCode() {
        // Old hash times 31 plus new hash, so direction matters: old 2 and new 5 give 67, while
        // old 5 and new 2 give 157.
        int hashCode = this.oldConfiguration.hashCode() * 31;
        return hashCode + this.newConfiguration.hashCode();
    }

    public String toString() {
        return "ConfigurationChanged(oldConfiguration=" + this.oldConfiguration + ", newConfiguration=" + this.newConfiguration + ')';
    }
}
