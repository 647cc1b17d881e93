package app.documents;

/** DocumentsFragmentDirections.Companion: holds no state (the folder action is ActionOpenDocumentFolder). */
public final class DocumentsFragmentDirectionsCompanion {
}
