/*
 * Maps a loaded Result to one of the two lists the documents screen shows: index 0 picks the
 * folders under the current folder, and any other index picks the current folder's documents. Both
 * read the owning view model's folder, and both return the fallback I5.t_2.p rather than null.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;
import app.session.Result;

import com.solletor.elnolix.lectiokit.model.DocumentFolder;
import com.solletor.elnolix.lectiokit.model.DocumentFolderDetails;
import com.solletor.elnolix.lectiokit.model.DocumentPair;

import java.util.List;

public final class ListSelector
        implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final DocumentsViewModel owner;

    public ListSelector(DocumentsViewModel folder, int type) {
        this.index = type;
        this.owner = folder;
    }

    @Override
    public final Object invoke(Object result) {
        Result returnedDocument;
        int index;
        index = this.index;
        returnedDocument = (Result)result;
        switch (index) {
            case 0: {
                List subfolders;
                // When the Result carries no DocumentPair, the code below falls back to the
                // subfolders of the folder the view model was created with, or to the fallback
                // list at the top level.
                DocumentPair p0 = (DocumentPair) returnedDocument.value;
                DocumentsViewModel folder0 = this.owner;
                Intrinsics.checkNotNullParameter(folder0, "this$0");
                if (p0 != null) {
                    subfolders = p0.folders;
                }
                else {
                    subfolders = null;
                }
                DocumentFolder folder1 = folder0.folder;
                // With a loaded tree and a current folder, that folder is looked up again in the
                // new tree so its subfolders are current; if it is no longer present, the fallback
                // is returned. With a loaded tree at the top level, the whole top-level folder
                // list is used.
                if (subfolders != null) {
                    if (folder1 != null) {
                        DocumentFolder nextFolder = DocumentsViewModel.findFolder(folder1, subfolders);
                        if (nextFolder != null) {
                            subfolders = nextFolder.subfolders;
                        }
                        else {
                            subfolders = null;
                        }
                    }
                }
                else {
                    if (folder1 != null) {
                        subfolders = folder1.subfolders;
                    }
                    else {
                        subfolders = null;
                    }
                }
                List folders = subfolders;
                if (folders == null) {
                    folders = I5.t_2.p;
                }
                return folders;
            }
            default: {
                List files;

                DocumentsViewModel owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                files = I5.t_2.p;
                // At the top level no documents are listed, even if the reply carries details.
                if (owner.folder != null) {
                    DocumentPair documents = (DocumentPair) returnedDocument.value;
                    if (documents != null) {
                        DocumentFolderDetails details = documents.details;
                        if (details != null) {
                            List documentsList = details.documents;
                            if (documentsList != null) {
                                return documentsList;
                            }
                        }
                    }
                }
                return files;
            }
        }
    }
}
