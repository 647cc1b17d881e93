/*
 * Server-side API error holding a message and an integer code. Equality and hashCode use both
 * fields, getMessage returns the bare message, and getLocalizedMessage and toString build text
 * around the message and the code.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;


public final class ApiException extends AppException {
    public final int code;
    public final String message;

    public ApiException(String message, int code) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiException)) {
            return false;
        }
        ApiException apiException = (ApiException) obj;
        if (this.code != apiException.code) {
            return false;
        }
        return Intrinsics.areEqual(this.message, apiException.message);
    }

    @Override
    public final String getLocalizedMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.message);
        sb.append(" (");
        // The text starts as the message followed by " (" before q.o receives the builder, the
        // code and ')'.
        return q.o(sb, this.code, ')');
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: an equal code and message give equal hashes; code 2, for
        // example, adds 2 * 31 = 62 to the message hash. A null message throws here.
        return this.message.hashCode() + (Integer.hashCode(this.code) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("APIException(code=");
        sb.append(this.code);
        sb.append(", message=");
        return q.p(sb, this.message, ')');
    }
}
