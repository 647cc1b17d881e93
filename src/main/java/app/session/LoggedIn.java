/*
 * Holds a signed-in session for one user and builds that user's services in its constructor: a
 * client for the user, a UserCache bound to the Android context, and a ContextCardRepository
 * drawing on both. Each LoggedIn owns the instances it creates, so building a new one also builds
 * new services. SessionEffectHandler creates one on log-in or onboarding completion and re-applies
 * the current one on membership or configuration changes.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.solletor.elnolix.User;
import com.solletor.elnolix.lectiokit.ElnolixClient;

import G6.d_2;

public final class LoggedIn extends d_2 {
    public final User user;
    public final Context context;
    public final ElnolixClient elnolixClient;
    public final UserCache cache;
    public final ContextCardRepository pictureService;

    public LoggedIn(Context context, User user) {
        super();
        ElnolixClient elnolixClient = new ElnolixClient(user);
        UserCache userCache = new UserCache(context, user);
        // Built last because it takes both the user's cache and client; the field pictureService
        // holds this repository.
        ContextCardRepository contextCardRepository = new ContextCardRepository(user, userCache, elnolixClient);
        this.user = user;
        this.context = context;
        this.elnolixClient = elnolixClient;
        this.cache = userCache;
        this.pictureService = contextCardRepository;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoggedIn)) {
            return false;
        }
        LoggedIn loggedIn = (LoggedIn) obj;
        // Null-tolerant comparison of all five fields; since each constructor makes its own
        // client, cache and repository, two separately built sessions match only if those types'
        // equals treat the new objects as equal.
        return Intrinsics.areEqual(this.user, loggedIn.user) && Intrinsics.areEqual(this.context, loggedIn.context) && Intrinsics.areEqual(this.elnolixClient, loggedIn.elnolixClient) && Intrinsics.areEqual(this.cache, loggedIn.cache) && Intrinsics.areEqual(this.pictureService, loggedIn.pictureService);
    }

    public final int hashCode() {
        // Folds each field's hash with multiplier 31 in field order, user first, wrapping on int
        // overflow; e.g. hashes user 1, context 2, client 3, cache 4, repository 5 give 986115.
        return this.pictureService.hashCode() + ((this.cache.hashCode() + ((this.elnolixClient.hashCode() + ((this.context.hashCode() + (this.user.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "LoggedIn(user=" + this.user + ", context=" + this.context + ", elnolixClient=" + this.elnolixClient + ", cache=" + this.cache + ", pictureService=" + this.pictureService + ")";
    }
}
