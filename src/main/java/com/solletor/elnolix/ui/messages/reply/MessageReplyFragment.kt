/*
 * Lets the user write a reply in a message thread or edit an existing message, chosen by
 * args.mode, and sends it from the action bar menu. On send, onOptionsItemSelected checks the
 * subject and body lengths, then calls the client's replyMessage or editMessage in a main-thread
 * coroutine. It then publishes the returned thread details into the ThreadDetailsLoader view model
 * and pops back to the previous screen. The sending flag blocks a second send until that coroutine
 * ends. onViewCreated prefills the subject, and in edit mode also the body.
 */
package com.solletor.elnolix.ui.messages.reply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.ElnolixClient
import app.session.ActivityUtils
import app.session.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layouts.MessageReplyBinding
import common.hideSoftKeyboard
import app.session.DispatchLambda
import app.session.ServiceHolder
import app.session.ViewModelFactorySupplier
import app.session.ViewModelStoreSupplier
import app.messages.ThreadDetailsLoader

class MessageReplyFragment : Fragment() {

    /**
     * REPLY sends a new message into the thread. EDIT changes the message whose id is in
     * replyIdOrEditId.
     */
    enum class Mode { REPLY, EDIT }

    companion object

    private var _binding: MessageReplyBinding? = null
    private val binding: MessageReplyBinding get() = _binding!!
    val args: MessageReplyFragmentArgs by navArgs()
    /**
     * True from launch until the send coroutine finishes, whether it succeeds or fails. It is read
     * and written only on the main thread.
     */
    private var sending = false
    // The thread screen's activity-scoped instance, keyed by the thread id, so the thread sees
    // the reply.
    private val viewModelLazy = ServiceHolder(
        DispatchLambda(12, this),
        ThreadDetailsLoader::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this, { _: Any? -> ThreadDetailsLoader(args.threadId, client) }, 1)
    )
    /**
     * The factory given above creates the loader for args.threadId using this client.
     */
    private val viewModel: ThreadDetailsLoader get() = viewModelLazy.value as ThreadDetailsLoader
    /**
     * Resolved on every access from the hosting activity's logged-in session, so it needs an
     * attached activity.
     */
    val client: ElnolixClient get() = ActivityUtils.getLoggedIn(requireActivity()).elnolixClient

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.reply, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = MessageReplyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.send) {
            if (!sending) {
                val subject = binding.subjectLayout.editText?.text.toString()
                val body = binding.bodyLayout.editText?.text.toString()

                // Validation failures are thrown as exceptions so that showError displays the
                // message string. Returning true consumes the click without sending.
                try {
                    // The subject must be 1 to 100 characters. For example, a 101-character
                    // subject shows send_error_subject.
                    if (subject.isEmpty() || subject.length > 100) {
                        throw Exception(getString(R.string.send_error_subject))
                    }
                    // The body must be 1 to 99943 characters. The reply suffix added below is not
                    // counted.
                    if (body.isEmpty() || body.length > 99943) {
                        throw Exception(getString(R.string.send_error_body))
                    }
                } catch (e: Exception) {
                    ActivityUtils.showError(this, e)
                    return true
                }

                // Set before launch, so a tap that arrives before the coroutine runs is ignored.
                sending = true
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        val threadDetails = when (args.mode) {
                            Mode.REPLY -> {
                                // In reply mode, a fixed signature line with a link is appended
                                // after a blank line.
                                val joinedBody = body + """

[url=https://app.example/download]Sendt fra Elnolix+[/url]"""
                                client.replyMessage(args.replyIdOrEditId, args.threadId, subject, joinedBody)
                            }
                            Mode.EDIT -> {
                                // EDIT asserts a non-null id. A missing id throws, and the catch
                                // below shows it as an error.
                                client.editMessage(args.replyIdOrEditId!!, args.threadId, subject, body)
                            }
                        }
                        // Posting the details to the shared view model lets the thread screen show
                        // the updated thread after the pop.
                        viewModel.resultLiveData.value = SuccessResult(threadDetails)
                        findNavController().popBackStack()
                    } catch (e: Exception) {
                        // On failure the screen stays open with the user's text. Because sending
                        // is reset, the user can retry.
                        ActivityUtils.showError(this@MessageReplyFragment, e)
                    }
                    sending = false
                }
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen pauses, including when it is left after
        // sending.
        hideSoftKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this call, onCreateOptionsMenu is not invoked and no send item appears.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.setTitle(
            when (args.mode) {
                Mode.REPLY -> getString(R.string.action_reply)
                Mode.EDIT -> getString(R.string.action_edit)
            }
        )
        val subject = when (args.mode) {
            // For example, "Homework" becomes "Re: Homework". A subject that already starts with
            // "Re: " gets a second prefix.
            Mode.REPLY -> "Re: " + args.subject
            Mode.EDIT -> args.subject
        }
        binding.subjectLayout.editText?.setText(subject, TextView.BufferType.EDITABLE)

        if (args.mode == Mode.EDIT) {
            // Reply mode leaves the body empty for the user to write.
            binding.bodyLayout.editText?.setText(args.body, TextView.BufferType.EDITABLE)
        }
    }
}
