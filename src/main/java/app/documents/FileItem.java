package app.documents;

import com.solletor.elnolix.lectiokit.model.Document;

public final class FileItem extends DocumentFolderEntry {
    public final Document document;

    public FileItem(Document document) {
        super();
        V5.j_2.f("document", document);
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
        // Equality depends only on the document. An instance of another class is never equal, even
        // if the hashes match.
        if (!V5.j_2.a(this.document, other.document)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Derived from document alone, consistent with equals, so equal items always hash alike.
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        return "File(document=" + this.document + ")";
    }
}
