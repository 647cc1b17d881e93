/*
 * A LoginMethod that holds a cookie string, with equality and hash taken from that string alone.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;

import app.auth.LoginMethod;

public final class Cookies extends LoginMethod {
    public final String cookies;

    public Cookies(String cookies) {
        this.cookies = cookies;
    }

    /**
     * Intrinsics.areEqual counts two null cookie strings as equal. The constructor does no null
     * check of its own.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Cookies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cookies, ((Cookies) object).cookies)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.cookies.hashCode();
    }

    public String toString() {
        return q.p(new StringBuilder("Cookies(cookies="), this.cookies, ')');
    }
}
