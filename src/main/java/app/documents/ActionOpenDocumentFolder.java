/*
 * Navigation action that opens a document folder: getActionId names the graph action, and
 * getArguments packs the folder under the "folder" key, which DocumentsFragmentArgs.fromBundle
 * reads back on the destination. equals and hashCode compare only the folder, so two actions for
 * equal folders are interchangeable.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.DocumentFolder;

import java.io.Serializable;

public final class ActionOpenDocumentFolder implements NavDirections {
    /**
     * May be null; a null folder is still written to the bundle under "folder" as a null value,
     * and it hashes to 0.
     */
    public final DocumentFolder folder;

    public ActionOpenDocumentFolder(DocumentFolder folder) {
        this.folder = folder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ActionOpenDocumentFolder documentFolder =
                (ActionOpenDocumentFolder) (obj instanceof ActionOpenDocumentFolder ? obj : null);
        if (documentFolder == null) {
            return false;
        }

        if (!(Intrinsics.areEqual(this.folder, documentFolder.folder))) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.openDocumentFolder;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends on the interfaces DocumentFolder declares; if it implements neither
        // Parcelable nor Serializable, the bundle comes back with no "folder" entry, and the
        // destination's fromBundle then yields a null folder.
        boolean isParcelable = Parcelable.class.isAssignableFrom(DocumentFolder.class);

        DocumentFolder documentFolder = this.folder;
        if (isParcelable) {
            bundle.putParcelable("folder", documentFolder);
        }
        else if (Serializable.class.isAssignableFrom(DocumentFolder.class)) {
            String key = "folder";
            bundle.putSerializable(key, (Serializable) (Object) documentFolder);
        }

        return bundle;
    }

    @Override
    public final int hashCode() {
        DocumentFolder documentFolder = this.folder;
        return documentFolder == null ? 0 : documentFolder.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionOpenDocumentFolder(folder=");

        builder.append(this.folder);
        builder.append(")");
        return builder.toString();
    }
}
