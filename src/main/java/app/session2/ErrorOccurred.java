/*
 * An AuthState that pairs a user with an InfoException. The user is required, but the error may be
 * null.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.User;

public final class ErrorOccurred extends AuthState {
    public final InfoException error;
    public final User user;

    public ErrorOccurred(User user, InfoException infoException) {
        super();
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
        this.error = infoException;
    }

    @Override
    public User getUser() {
        return this.user;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorOccurred)) {
            return false;
        }
        ErrorOccurred errorOccurred = (ErrorOccurred) obj;
        if (!Intrinsics.areEqual(this.user, errorOccurred.user)) {
            return false;
        }
        // InfoException does not override equals, so two errors match only when they are the same
        // object or both null.
        if (!Intrinsics.areEqual(this.error, errorOccurred.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null error contributes 0, so with a user hash of 3 the hash is 93.
        return (this.error == null ? 0 : this.error.hashCode()) + (this.user.hashCode() * 31);
    }

    public String toString() {
        return "ErrorOccurred(user=" + this.user + ", error=" + this.error + ')';
    }
}
