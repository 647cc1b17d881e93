/*
 * An AuthState that pairs a user with their UserInfo. Both must be non-null, and equals, hashCode
 * and toString cover exactly these two fields.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.User;
import com.solletor.elnolix.lectiokit.model.UserInfo;

public final class UserInfoAvailable extends AuthState {
    public final User user;
    public final UserInfo userInfo;

    public UserInfoAvailable(User user, UserInfo userInfo) {
        super();
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.user = user;
        this.userInfo = userInfo;
    }

    @Override
    public User getUser() {
        return this.user;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoAvailable)) {
            return false;
        }
        UserInfoAvailable userInfoAvailable = (UserInfoAvailable) obj;
        if (!Intrinsics.areEqual(this.user, userInfoAvailable.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInfo, userInfoAvailable.userInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times the user hash plus the userInfo hash. For example, user hash 2 and
        // userInfo hash 7 give 69.
        return this.userInfo.hashCode() + (this.user.hashCode() * 31);
    }

    public String toString() {
        return "UserInfoAvailable(user=" + this.user + ", userInfo=" + this.userInfo + ')';
    }
}
