/*
 * Supplies the book list screen: the refresh base class calls load, and items maps the base's
 * result stream into the list the screen shows.
 */
package books;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.session.BaseRefreshViewModel;
import app.session.ClientLambda;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Book;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Loads the user's book loans (native "books"). */
public final class BooksViewModel extends BaseRefreshViewModel {
    public final ElnolixClient client;
    /** The books of the last result, empty while none has arrived. */
    public final LiveData items;

    public BooksViewModel(ElnolixClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
        // items derives from resultLiveData, so it changes only when the base publishes a new
        // result.
        this.items = Transformations.map(this.resultLiveData, new ClientLambda(17));
    }

    @Override
    public final Object load(Continuation continuation) {
        // Requests "books" with no parameters and decodes the reply as a list of Book; as a
        // suspend call it may return the coroutine suspension marker instead of the result.
        return this.client.sendRequest("books", MapsKt.emptyMap(), BuiltinSerializersKt.ListSerializer(Book.Companion.serializer()), continuation);
    }
}
