/*
 * Looks up the logged-in session from the fragment's activity and asks its client for the
 * document's file.
 */
package app.documents

import app.session.ActivityUtils
import com.solletor.elnolix.lectiokit.model.Document
import com.solletor.elnolix.lectiokit.model.DownloadResult
import com.solletor.elnolix.ui.documents.DocumentsFragment

/**
 * Downloads the document's file through the app's client.
 */
suspend fun fetchFile(fragment: DocumentsFragment, document: Document): DownloadResult {
    // requireActivity throws if the fragment is detached, so call this only while it is attached.
    val activity = fragment.requireActivity()
    return ActivityUtils.getLoggedIn(activity).elnolixClient.getFile(document.documentFile)
}
