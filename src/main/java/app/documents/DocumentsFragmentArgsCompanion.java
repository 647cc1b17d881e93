/*
 * Empty companion holder for DocumentsFragmentArgs, with no state or methods.
 */
package app.documents;

public final class DocumentsFragmentArgsCompanion {
    public DocumentsFragmentArgsCompanion() {
    }
}
