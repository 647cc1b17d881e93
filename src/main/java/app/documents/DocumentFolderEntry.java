package app.documents;

/**
 * Base of the documents list's items: a subfolder (FolderItem) or a file (FileItem).
 */
public abstract class DocumentFolderEntry {
}
