/*
 * Immutable holder for a non-null token string with value semantics. Two instances are equal
 * exactly when their strings are equal, and the hash is the string's hash, so it behaves
 * consistently as a map key.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class NewToken {
    public final String token;

    public NewToken(String token) {
        // Null is rejected at construction, so token is never null afterwards.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewToken)) {
            return false;
        }
        NewToken that = (NewToken) other;
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.datastore.preferences.protobuf.q.p(new StringBuilder("NewToken(token="), this.token, ')');
    }
}
