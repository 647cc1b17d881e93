/*
 * Reads the documents screen's folder argument back out of the navigation bundle written by
 * ActionOpenDocumentFolder, using the same "folder" key. fromBundle is the entry point, and the
 * resulting args compare, hash and print by folder alone.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solletor.elnolix.lectiokit.model.DocumentFolder;

import java.io.Serializable;

public final class DocumentsFragmentArgs implements NavArgs {
    public static final DocumentsFragmentArgsCompanion Companion = new DocumentsFragmentArgsCompanion();
    /**
     * Null when the bundle had no "folder" key, or held a null value under it.
     */
    public final DocumentFolder folder;

    public DocumentsFragmentArgs(DocumentFolder folder) {
        this.folder = folder;
    }

    public static final DocumentsFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();

        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so that a Parcelable DocumentFolder can be unmarshalled with this
        // app's class loader rather than the framework default.
        bundle.setClassLoader(DocumentsFragmentArgs.class.getClassLoader());

        DocumentFolder documentFolder;

        // A missing key yields a null folder. A key that is present, when the type is neither
        // Parcelable nor Serializable, throws UnsupportedOperationException instead of being cast.
        if (bundle.containsKey("folder")) {
            if (Parcelable.class.isAssignableFrom(DocumentFolder.class)
                    || Serializable.class.isAssignableFrom(DocumentFolder.class)) {
                documentFolder = (DocumentFolder) bundle.get("folder");
            }
            else {
                String className = DocumentFolder.class.getName();
                throw new UnsupportedOperationException(className.concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        else {
            documentFolder = null;
        }

        return new DocumentsFragmentArgs(documentFolder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        DocumentsFragmentArgs documentsFragmentArgs = (DocumentsFragmentArgs) (obj instanceof DocumentsFragmentArgs ? obj : null);
        if (documentsFragmentArgs == null) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.folder, documentsFragmentArgs.folder))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DocumentFolder documentFolder = this.folder;
        // A null folder hashes to 0, which fits equals, since Intrinsics.areEqual treats two null
        // folders as equal.
        return documentFolder == null ? 0 : documentFolder.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DocumentsFragmentArgs(folder=");

        builder.append(this.folder);
        builder.append(")");
        return builder.toString();
    }
}
