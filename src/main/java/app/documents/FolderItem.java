/*
 * Wraps a DocumentFolder as a folder entry in the documents list. equals, hashCode and toString
 * all defer to the folder, so items built from equal folders are interchangeable, and a FolderItem
 * never equals a FileItem.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.lectiokit.model.DocumentFolder;

public final class FolderItem extends DocumentFolderEntry {
    public final DocumentFolder folder;

    public FolderItem(DocumentFolder documentFolder) {
        super();
        // This throws on a null folder, which keeps hashCode and toString from ever meeting a null
        // field.
        Intrinsics.checkNotNullParameter(documentFolder, "folder");
        this.folder = documentFolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderItem)) {
            return false;
        }
        FolderItem other = (FolderItem) obj;
        if (!Intrinsics.areEqual(this.folder, other.folder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.folder.hashCode();
    }

    @Override
    public final String toString() {
        return "Folder(folder=" + this.folder + ")";
    }
}
