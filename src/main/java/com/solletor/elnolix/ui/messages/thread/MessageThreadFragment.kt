/*
 * Shows one message thread as a vertical list, with pull-to-refresh and a styled recipients line.
 * onCreateView inflates the layout and fills binding. onViewCreated then uses binding to attach
 * the long-lived adapter and set the action bar title from the navigation arguments. It also
 * subscribes to three LiveData streams of the ThreadDetailsLoader: list content, a callback, and
 * errors. binding exists only between onCreateView and onDestroyView, and the observers use
 * viewLifecycleOwner so they end with the same view, while onResume asks the loader to refresh if
 * stale.
 */
package com.solletor.elnolix.ui.messages.thread

import com.solletor.elnolix.R
import app.elnolix.dispatch.SwitchLambda
import app.documents.CallbackAdapter
import holders.RefreshBinding
import app.messages.MessageAdapter
import app.messages.MessageThreadFragmentArgs
import app.messages.ProfileFetchCoroutine
import app.messages.ThreadDetailsLoader
import app.messages.ThreadFragmentCallback
import app.session.ActivityUtils
import app.session.DispatchLambda
import app.session.FunctionObserver
import app.session.LinkOpener
import session.RefreshListener
import app.session.ViewModelFactorySupplier
import app.session.ServiceHolder
import app.session.ViewModelStoreSupplier
import androidx.viewbinding.ViewBindings as ViewLookup
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MessageThreadFragment : Fragment() {

    /**
     * Arguments are parsed lazily on first access, here in onViewCreated or through getArgs, with
     * the Bundle supplied by the SwitchLambda.
     */
    private val navArgs: MessageThreadFragmentArgs by NavArgsLazy(
        MessageThreadFragmentArgs::class,
        SwitchLambda(24, this) as () -> Bundle
    )

    /**
     * Describes how the ThreadDetailsLoader is obtained, through a store supplier and a factory
     * supplier bound to this fragment; getViewModel reads its value on every call.
     */
    private val viewModelLazy = ServiceHolder(
        DispatchLambda(14, this),
        ThreadDetailsLoader::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this, ThreadFragmentCallback(this, 1), 1)
    )

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached in
     * onViewCreated. Link taps go to LinkOpener.presentUrl with this fragment. Attachment, reply
     * and edit actions go to this fragment's onAttachmentClicked, onReplyClicked and
     * onEditClicked, each named with its JVM signature.
     */
    private val adapter = MessageAdapter(
        ProfileFetchCoroutine(this),
        CallbackAdapter(
            1,
            this,
            LinkOpener::class.java,
            "presentUrl",
            "presentUrl(Landroidx/fragment/app/Fragment;Ljava/lang/String;)V",
            1,
            14
        ),
        CallbackAdapter(
            1,
            this,
            MessageThreadFragment::class.java,
            "onAttachmentClicked",
            "onAttachmentClicked(Lcom/solletor/elnolix/lectiokit/model/File;)V",
            0,
            15
        ),
        CallbackAdapter(
            1,
            this,
            MessageThreadFragment::class.java,
            "onReplyClicked",
            "onReplyClicked(Lcom/solletor/elnolix/lectiokit/model/Message;)V",
            0,
            16
        ),
        CallbackAdapter(
            1,
            this,
            MessageThreadFragment::class.java,
            "onEditClicked",
            "onEditClicked(Lcom/solletor/elnolix/lectiokit/model/Message;)V",
            0,
            17
        )
    )

    /**
     * Non-null only between onCreateView and onDestroyView, and onViewCreated dereferences it with
     * !!, relying on that order. Slot first is the RecyclerView, second the recipients TextView,
     * third the SwipeRefreshLayout.
     */
    @JvmField
    var binding: RefreshBinding? = null

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(2131427407, container, false)
        // Id of the first required view that is missing
        val i: Int
        // Required views are checked in the order recycler, air_date, refresh, and the first
        // absent one sets i to its id and ends the checks. For example, with recycler present but
        // air_date absent, i takes the id from the air_date else branch and the exception names
        // that resource.
        val recycler = ViewLookup.findChildViewById(inflate, R.id.recycler) as RecyclerView?
        if (recycler != null) {
            val airDate = ViewLookup.findChildViewById(inflate, R.id.air_date) as TextView?
            if (airDate != null) {
                val refresh = ViewLookup.findChildViewById(inflate, R.id.refresh) as SwipeRefreshLayout?
                if (refresh != null) {
                    binding = RefreshBinding(inflate as LinearLayout, recycler, airDate, refresh, 8)
                    return inflate
                }
                i = 2131231491
            } else {
                i = 2131231227
            }
        } else {
            i = 2131231181
        }
        // getResourceName turns the id into its full resource name for the message, and the
        // exception is thrown instead of returning a partly bound view.
        val missingId = inflate.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment object
        // itself can live on.
        binding = null
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, which comes after onViewCreated has
        // registered the observers.
        getViewModel().refreshIfStale()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val licenseManager = activity as AppCompatActivity
        val actionBar = licenseManager.supportActionBar
        if (actionBar != null) {
            // Nothing is set when the activity has no support action bar.
            actionBar.title = navArgs.messageThread.subject
        }
        val context = requireContext()
        val layoutManager = LinearLayoutManager(context, 1, false)
        (binding!!.first as RecyclerView).layoutManager = layoutManager
        (binding!!.first as RecyclerView).adapter = adapter
        // Set before the observers are registered, so it is in place before the first list from
        // liveState reaches submitList.
        adapter.recipients = navArgs.messageThread.recipients
        // Each list emitted by liveState goes to the adapter's submitList, and delivery stops with
        // the view lifecycle.
        getViewModel().liveState.observe(viewLifecycleOwner, FunctionObserver(
                21,
                CallbackAdapter(
                    1,
                    adapter,
                    MessageAdapter::class.java,
                    "submitList",
                    "submitList(Ljava/util/List;)V",
                    0,
                    18
                )
            ))
        getViewModel().asLiveData().observe(this@MessageThreadFragment.viewLifecycleOwner, FunctionObserver(
                21,
                ThreadFragmentCallback(
                    this,
                    0
                )
            ))
        // Exceptions from resultState are passed to ActivityUtils.presentException together with
        // this fragment.
        getViewModel().resultState.observe(viewLifecycleOwner, FunctionObserver(
                21,
                CallbackAdapter(
                    1,
                    this,
                    ActivityUtils::class.java,
                    "presentException",
                    "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V",
                    1,
                    19
                )
            ))
        (binding!!.third as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(28, this))
        // A single color resource forms the whole color scheme of the refresh indicator.
        val intArray = intArrayOf(2131034994)
        (binding!!.third as SwipeRefreshLayout).setColorSchemeResources(*intArray)
        // Bold label followed by the thread's subtitle
        val airDate = getString(2131886435)
        // Label and recipients are joined by one space, and recipients goes through string
        // concatenation, so its toString form is what appears.
        val s = airDate + " " + navArgs.messageThread.recipients
        val string = SpannableString(s)
        // The style covers indices from 0 up to the label length only. With a 5-character label,
        // characters 0 to 4 are styled, while the space at index 5 and the recipients are not.
        string.setSpan(StyleSpan(1), 0, airDate.length, 33)
        (binding!!.second as TextView).text = string
    }

    fun getViewModel(): ThreadDetailsLoader {
        // Reads the holder's value on each call and casts it, so any value that is not a
        // ThreadDetailsLoader throws ClassCastException here.
        return viewModelLazy.value as ThreadDetailsLoader
    }

    fun getArgs(): MessageThreadFragmentArgs {
        // Returns the same lazily parsed arguments used for the title and recipients.
        return navArgs
    }
}
