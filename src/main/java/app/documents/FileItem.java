/*
 * Wraps a Document as a file entry in the documents list, with equality, hashing and text all
 * delegated to that document. Two FileItem objects around equal documents therefore count as the
 * same item.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.lectiokit.model.Document;

public final class FileItem extends DocumentFolderEntry {
    public final Document document;

    public FileItem(Document document) {
        super();
        // A null document throws here, so document is never null afterwards.
        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileItem)) {
            return false;
        }
        FileItem other = (FileItem) obj;
        if (!Intrinsics.areEqual(this.document, other.document)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        return "File(document=" + this.document + ")";
    }
}
