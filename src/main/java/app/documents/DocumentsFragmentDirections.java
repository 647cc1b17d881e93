/*
 * Abstract holder for the documents screen's navigation directions, reached through its Companion
 * instance.
 */
package app.documents;

public abstract
class DocumentsFragmentDirections {
    public static final DocumentsFragmentDirectionsCompanion Companion = new DocumentsFragmentDirectionsCompanion();

    public DocumentsFragmentDirections() {
    }
}
