/*
 * An AuthState that pairs a user with their ElnolixCookies. Both must be non-null, and equality,
 * hash and text form cover exactly these two fields.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.User;
import com.solletor.elnolix.lectiokit.ElnolixCookies;

public final class CookiesUpdated extends AuthState {
    public final ElnolixCookies cookies;
    public final User user;

    public CookiesUpdated(User user, ElnolixCookies elnolixCookies) {
        super();
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(elnolixCookies, "cookies");
        this.user = user;
        this.cookies = elnolixCookies;
    }

    @Override
    public User getUser() {
        return this.user;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CookiesUpdated)) {
            return false;
        }
        CookiesUpdated cookiesUpdated = (CookiesUpdated) obj;
        if (!Intrinsics.areEqual(this.user, cookiesUpdated.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cookies, cookiesUpdated.cookies)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times the user hash plus the cookies hash. For example, user hash 1 and
        // cookies hash 4 give 35.
        return this.cookies.hashCode() + (this.user.hashCode() * 31);
    }

    public String toString() {
        return "CookiesUpdated(user=" + this.user + ", cookies=" + this.cookies + ')';
    }
}
