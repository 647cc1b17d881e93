/*
 * An AuthState that pairs a user with a list of entries; neither may be null.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.User;

import java.util.List;

public final class CurrentInfoAvailable extends AuthState {
    public final List entries;
    public final User user;

    public CurrentInfoAvailable(User user, List list) {
        super();
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(list, "entries");
        this.user = user;
        this.entries = list;
    }

    @Override
    public User getUser() {
        return this.user;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentInfoAvailable)) {
            return false;
        }
        CurrentInfoAvailable currentInfoAvailable = (CurrentInfoAvailable) obj;
        if (!Intrinsics.areEqual(this.user, currentInfoAvailable.user)) {
            return false;
        }
        // List equality goes element by element and order matters, so the same entries in another
        // order make the states differ.
        if (!Intrinsics.areEqual(this.entries, currentInfoAvailable.entries)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times the user hash plus the list hash. For example, 1 and 3 give 34.
        return this.entries.hashCode() + (this.user.hashCode() * 31);
    }

    public String toString() {
        return A.f_2.k(new StringBuilder("CurrentInfoAvailable(user=").append(this.user).append(", entries="), this.entries, ')');
    }
}
