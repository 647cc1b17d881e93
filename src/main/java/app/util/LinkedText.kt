package app.util

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.solletor.elnolix.lectiokit.model.TextAttribute
import java.io.File

/**
 * Shows text whose links (the TextAttributes with an href, over startIndex..endIndex) are
 * clickable; a click hands the link's href to onLink.
 */
fun setLinkedText(view: TextView, text: String, attributes: List<*>, onLink: (String) -> Any?) {
    val spannable = SpannableString(text)
    for (attribute in attributes) {
        val href = (attribute as TextAttribute).href ?: continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLink(href)
            }
        }, attribute.startIndex, attribute.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    view.text = spannable
    view.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Opens a downloaded file (DownloadResult.url: a local path, or a URL) in the app the system picks
 * for it; a local file is handed on as a content:// Uri of the app's FileProvider.
 */
fun openDownload(fragment: Fragment, url: String) {
    val context = fragment.requireContext()
    val uri = if (url.contains("://")) Uri.parse(url) else FileProvider.getUriForFile(context, context.packageName + ".files", File(url))
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, context.contentResolver.getType(uri)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    fragment.startActivity(intent)
}
