/*
 * Loads one level of the documents tree and splits the reply into what the screen shows. load
 * sends a "documents" request for the current folder's id, and the inherited resultLiveData is
 * mapped by two ListSelectors into a subfolder list and a file list. findFolder lets the subfolder
 * mapping find the current folder inside a newly loaded tree, so its children reflect the latest
 * reply.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;
import app.session.BaseRefreshViewModel;
import app.session.ClientLambda;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.model.Document;
import com.solletor.elnolix.lectiokit.model.DocumentFolder;
import com.solletor.elnolix.lectiokit.model.DocumentPair;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class DocumentsViewModel extends BaseRefreshViewModel {
    /**
     * When null, load passes a null id into the request parameters, and the file list stays at its
     * fallback.
     */
    public final DocumentFolder folder;
    public final ElnolixClient client;
    public final LiveData<List<DocumentFolder>> subfolders;
    public final LiveData<List<Document>> files;

    /** The load errors (BaseRefreshViewModel.resultState), shown by the documents screen. */
    public final LiveData<Exception> error = this.resultState;

    public DocumentsViewModel(DocumentFolder folder, ElnolixClient client) {
        Intrinsics.checkNotNullParameter(client, "client");

        this.folder = folder;
        this.client = client;

        // Selector 0 yields subfolders and selector 1 yields files; Transformations.map recomputes
        // both each time resultLiveData emits while observed, so both lists always derive from the
        // same Result.
        ListSelector selector = new ListSelector(this, 0);

        this.subfolders = Transformations.map(this.resultLiveData, selector);

        ListSelector selector2 = new ListSelector(this, 1);

        this.files = Transformations.map(this.resultLiveData, selector2);
        ClientLambda lambda = new ClientLambda(18);

        Transformations.map(this.resultLiveData, lambda);
    }

    /** True while a load runs (BaseRefreshViewModel.asLiveData). */
    public final LiveData<Boolean> isLoading() {
        return asLiveData();
    }

    // Depth-first search for the folder with the same id in the folder tree
    public static DocumentFolder findFolder(DocumentFolder folder, List subfolders) {
        // Matches on folderId only and checks each folder before its descendants; it returns null
        // when nothing in the tree matches, which includes an empty list.
        Iterator iterator = subfolders.iterator();

        while (true) {
            while (iterator.hasNext()) {
                DocumentFolder nextFolder = (DocumentFolder) iterator.next();
                if (Intrinsics.areEqual(nextFolder.folderId, folder.folderId)) {
                    return nextFolder;
                }
                else {
                    nextFolder = findFolder(folder, nextFolder.subfolders);

                    if (nextFolder != null) {
                        DocumentFolder docFolder = nextFolder;
                        return docFolder;
                    }
                    else {
                        continue;
                    }
                }
            }
            return null;
        }
    }

    @Override
    public final Object load(kotlin.coroutines.Continuation continuation) {
        String folderId;
        DocumentFolder folder = this.folder;
        if (folder != null) {
            folderId = folder.folderId;
        }
        else {
            folderId = null;
        }

        ElnolixClient client = this.client;
        client.getClass();

        // The request carries a single "id" parameter, and the reply is decoded as a DocumentPair
        // holding both the folder tree and the details of the current folder.
        kotlin.Pair idParam = new kotlin.Pair("id", v6.i.b(folderId));
        Map params = I5.B_2.Q(idParam);

        KSerializer serializer = DocumentPair.Companion.serializer();

        return client.sendRequest("documents", params, serializer, continuation);
    }
}
