/*
 * Sets up the subscription purchase screen and drives purchases through the Play Billing library.
 * onViewCreated builds the billing client with this fragment as its PurchasesUpdatedListener and
 * connects it. It also sets the action bar title from the DisplayContext argument and fills the
 * monthly and yearly offer rows, whose click listeners differ only by index. startPurchase reads
 * product details from productDetailsMap, picks the subscription offer whose base plan id matches,
 * and hands the built parameters with the activity to the client. Results return in
 * onPurchasesUpdated, which passes accepted purchases to PurchaseCoroutine and sends failures to
 * handleBillingResult for logging, a reconnect or an error dialog.
 */
package com.solletor.elnolix.ui.purchase

import C6.e_2
import I5.u_2
import P3.b_2
import P3.c_2
import T3.p_2
import com.solletor.elnolix.R
import app.keys.keyOf
import app.common.DelegatingWrapper
import app.elnolix.dispatch.SwitchLambda
import holders.RefreshBinding
import app.session.ServiceHolder as ValueHolder
import items.OfferItemBinding
import app.purchase.OptionAdapter as PurchaseAdapter
import purchasing.PurchaseClickListener
import purchasing.PurchaseCoroutine
import app.session.ActivityUtils
import androidx.viewbinding.ViewBindings as ViewLookup
import y1.a_2
import com.android.billingclient.api.BillingResult as d_2
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails as g_2
import com.android.billingclient.api.ProductDetails as h_2
import y1.t_2
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.internal.play_billing.D_2
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView

class PurchaseFragment : Fragment(), PurchasesUpdatedListener {
    /**
     * startPurchase reads this as a Map and looks up one fixed product id, returning without
     * action while no such entry exists.
     */
    var productDetailsMap: Any = u_2.p
    /**
     * Parsed lazily on first access, and onViewCreated reads displayContext from it to choose the
     * title.
     */
    private val navArgs: PurchaseFragmentArgs by NavArgsLazy(
        PurchaseFragmentArgs::class,
        SwitchLambda(26, this) as () -> Bundle
    )

    /**
     * Assigned in onViewCreated. connectBillingClient, startPurchase and onDestroy use it, so they
     * rely on onViewCreated having run.
     */
    lateinit var billingClient: a_2
    /**
     * Slot first is the product ListView, second the monthly offer row binding, third the yearly
     * one. It is non-null only between onCreateView and onDestroyView.
     */
    var binding: RefreshBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(2131427411, container, false)
        // Id of the first required view that is missing
        val i: Int
        // Required views are checked in the order productListView, monthlyLayout, yearlyLayout,
        // and each offer row is bound as soon as it is found. The first absent view sets i to its
        // id and ends the checks.
        val productListView = ViewLookup.findChildViewById(inflate, R.id.productListView) as ListView?
        if (productListView != null) {
            val monthlyLayout = ViewLookup.findChildViewById(inflate, R.id.monthlyLayout) as View?
            if (monthlyLayout != null) {
                val bindMonthly = OfferItemBinding.bind(monthlyLayout)
                val yearlyLayout = ViewLookup.findChildViewById(inflate, R.id.yearlyLayout) as View?
                if (yearlyLayout != null) {
                    val bindYearly = OfferItemBinding.bind(yearlyLayout)
                    binding = RefreshBinding(inflate as LinearLayout, productListView, bindMonthly, bindYearly, 9)
                    return inflate
                }
                i = 2131231386
            } else {
                i = 2131231385
            }
        } else {
            i = 2131231074
        }
        // The id becomes a full resource name for the message, and no view is returned when any
        // required view is missing.
        val missingId = inflate.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient.a()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view reference is cleared, and the billing client is kept until onDestroy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // Checks the builder before the billing client is created with this fragment as listener
        val billingBuilder = b_2(context)
        // The builder's c is this fragment, which is the PurchasesUpdatedListener passed into the
        // client constructors below.
        billingBuilder.c = this
        billingBuilder.b = d3.e_2(27)
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (billingBuilder.c == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (billingBuilder.b == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        (billingBuilder.b as d3.e_2).javaClass
        val client: a_2
        if (billingBuilder.c != null) {
            val canUseSubscriptions = billingBuilder.b as d3.e_2
            // The builder's a() selects between the t_2 and a_2 constructions, and both receive
            // the same b value, the context and this fragment.
            if (billingBuilder.a()) {
                client = t_2(
                    canUseSubscriptions,
                    context,
                    billingBuilder.c as PurchaseFragment
                )
            } else {
                client = a_2(
                    canUseSubscriptions,
                    context,
                    billingBuilder.c as PurchaseFragment
                )
            }
        } else {
            val canUseSubscriptions2 = billingBuilder.b as d3.e_2
            if (billingBuilder.a()) {
                client = t_2(canUseSubscriptions2, context)
            } else {
                client = a_2(canUseSubscriptions2, context)
            }
        }
        billingClient = client
        // The connection starts right after the client is created, before the title and offer rows
        // are set.
        connectBillingClient()

        // Set Action Bar Title
        val licenseManager = activity as AppCompatActivity
        val actionBar = licenseManager.supportActionBar
        if (actionBar != null) {
            val displayContext = navArgs.displayContext
            // The title follows the enum ordinal, so the order of DisplayContext's constants
            // matters. VOLUNTARILY, ordinal 3, gets the same title as SHOWCASE, ordinal 2.
            val title = when (displayContext.ordinal) {
                0 -> getString(2131886561)
                1 -> getString(2131886559)
                2, 3 -> getString(2131886560)
                else -> throw NoWhenBranchMatchedException()
            }
            actionBar.title = title
        }

        val appContext = requireContext()
        val billingHandler = requireActivity()
        // The logged-in user from the activity is given to the list adapter together with the
        // context.
        val appSubject = ActivityUtils.getLoggedIn((billingHandler)).user
        (binding!!.first as ListView).adapter = PurchaseAdapter(appContext, appSubject)
        
        // Both offer rows get three texts and the same marker visibilities, and only the string
        // resources differ.
        val monthlyBinding = binding!!.second as OfferItemBinding
        monthlyBinding.titleText.text = getString(2131886566)
        monthlyBinding.captionText.text = getString(2131886596)
        monthlyBinding.detailText.text = getString(2131886594)
        monthlyBinding.primaryMarker.visibility = 0
        monthlyBinding.secondaryMarker.visibility = 4
        
        val yearlyBinding = binding!!.third as OfferItemBinding
        yearlyBinding.titleText.text = getString(2131886567)
        yearlyBinding.captionText.text = getString(2131886597)
        yearlyBinding.detailText.text = getString(2131886595)
        yearlyBinding.primaryMarker.visibility = 0
        yearlyBinding.secondaryMarker.visibility = 4
        
        (binding!!.second as OfferItemBinding).root.setOnClickListener(PurchaseClickListener(this, 0))
        (binding!!.third as OfferItemBinding).root.setOnClickListener(PurchaseClickListener(this, 1))
    }

    fun connectBillingClient() {
        // The state is read while holding the client's a as a lock, and a value of 1 skips a new
        // attempt. Any other value passes a DelegatingWrapper around this fragment to the client's
        // e.
        val connectionState = synchronized(billingClient.a) { billingClient.b }
        if (connectionState == 1) return
        billingClient.e(DelegatingWrapper(18, this))
    }

    fun startPurchase(productId: String) {
        // Returns silently when the fixed product id has no details. findProductDetails then picks
        // the offer whose basePlanId equals productId, and no match also returns silently.
        val productDetails = (productDetailsMap as Map<*, *>)["com.solletor.elnolix.subscription"] as h_2? ?: return
        var selectedDetails = findProductDetails(productDetails, productId) ?: return
        
        // first holds the product details and second the offer token.
        val paramsBuilder = ValueHolder(0x14)
        paramsBuilder.first = productDetails
        // A one-time offer token, if any, is stored first, but the subscription offer token below
        // overwrites second, so the selected base plan's token is the one passed on.
        if (productDetails.oneTimePurchaseOfferDetails != null) {
            productDetails.oneTimePurchaseOfferDetails!!.javaClass
            val offers = productDetails.oneTimePurchaseOfferDetails!!.offerToken
            if (offers != null) {
                paramsBuilder.second = offers
            }
        }
        
        var offerToken = selectedDetails.offerToken
        // TextUtils.isEmpty treats both null and zero-length tokens as empty, so either one throws
        // here.
        if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }
        
        paramsBuilder.second = offerToken
        if ((paramsBuilder.first as h_2).subscriptionOfferDetails != null && offerToken == null) {
            throw NullPointerException(
                "offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        
        // The single builder becomes the only product entry, so the list holds exactly one
        // element.
        val paramsList = listOf(
            y1.c_2(paramsBuilder)
        )
        val productParamsList = ArrayList(paramsList)
        
        val activity = requireActivity()
        // The logged-in user's id, passed through keyOf, is stored in the builder's b.
        val product = ActivityUtils.getLoggedIn(activity).user.userId
        val displayName = product.keyOf()
        
        val isEmpty = productParamsList.isEmpty()
        if (isEmpty) {
            throw IllegalArgumentException("Details of the products must be provided.")
        } else {
            productParamsList.forEach(y1.v_2())
            val billingBuilder = e_2()
            billingBuilder.a = !isEmpty && !(productParamsList[0] as y1.c_2).a.zza().isEmpty()
            billingBuilder.b = displayName
            if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) {
                if (!TextUtils.isEmpty(null)) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                } else {
                    billingBuilder.c = l4.e_2(26)
                    billingBuilder.e = ArrayList()
                    billingBuilder.d = D_2.t(productParamsList)
                    billingClient.c(requireActivity(), billingBuilder)
                }
            } else {
                // Both branches set the same c, e and d, then hand the activity and the filled
                // builder to the client's c.
                billingBuilder.c = l4.e_2(26)
                billingBuilder.e = ArrayList()
                billingBuilder.d = D_2.t(productParamsList)
                billingClient.c(requireActivity(), billingBuilder)
            }
        }
    }

    override fun onPurchasesUpdated(result: d_2, purchases: List<Purchase>?) {
        // A non-zero code or a null list both go to handleBillingResult. For example, code 0 with
        // a null list reaches it and returns there without a dialog.
        if (result.responseCode != 0 || purchases == null) {
            handleBillingResult(result)
        } else {
            for (purchase in purchases) {
                // purchaseState is read from the raw JSON with 1 as default, so a purchase without
                // the field is processed, while a state of 4 is skipped.
                val purchaseState = org.json.JSONObject(purchase.originalJson).optInt("purchaseState", 1)
                if (purchaseState == 4) continue
                // Each remaining purchase is wrapped with this fragment in a PurchaseCoroutine and
                // passed to g6.w_2.r. Three purchases with one in state 4 give two such calls.
                g6.w_2.r(g6.O_2.p, null, null, PurchaseCoroutine(purchase, this, null), 3)
            }
        }
    }

    fun handleBillingResult(billingResult: d_2) {
        // Every non-zero code is logged before the branch below. The text carries the code, and
        // the logger receives the milliseconds elapsed since its d.
        if (billingResult.responseCode != 0) {
            val billingSingleton = c_2.a()
            val toastText = "Billing failed. Response code: " + billingResult.responseCode
            val billingResponseLogger = billingSingleton.a
            val timestamp = System.currentTimeMillis()
            val elapsedTime = timestamp - billingResponseLogger.d
            billingResponseLogger.o.a.a(p_2(billingResponseLogger, elapsedTime, toastText, 0))
        }
        
        // This default message applies to codes not matched below, such as 4 or 5. Codes -2 and 3
        // share one message, while 2 and 7 each have their own.
        var messageResId = 2131886565
        when (billingResult.responseCode) {
            -2 -> messageResId = 2131886564
            -1 -> {
                // Code -1 retries the connection instead of showing a dialog, and
                // connectBillingClient skips the retry when the state already reads 1.
                connectBillingClient()
                return
            }
            // Codes 0, 1 and 8 end without a dialog, though 1 and 8 were already logged above.
            0, 1, 8 -> return
            2 -> messageResId = 2131886563
            3 -> messageResId = 2131886564
            7 -> messageResId = 2131886562
        }
        showErrorDialog(messageResId)
    }

    fun showErrorDialog(messageResId: Int) {
        // Builds a cancelable dialog with a fixed title and the chosen message, using the
        // fragment's context at call time.
        val builder = AlertDialog.Builder(context)
        builder.setMessage(messageResId).setTitle(2131886307).setCancelable(true)
        val dialog = builder.create()
        dialog.show()
    }

    companion object {
        /**
         * Scans the offers in order and returns the first whose basePlanId equals sku, or null
         * when none matches.
         */
        @JvmStatic
        fun findProductDetails(details: h_2, sku: String): g_2? {
            val subscriptionList = details.subscriptionOfferDetails!!
            for (element in subscriptionList) {
                val productDetails = element as g_2
                if (productDetails.basePlanId == sku) {
                    return productDetails
                }
            }
            return null
        }
    }
    
    /**
     * Ordinals select the action bar title in onViewCreated, so reordering or inserting constants
     * changes which title each context gets.
     */
    enum class DisplayContext {
        TRIAL_EXPIRED,
        MEMBERSHIP_EXPIRED,
        SHOWCASE,
        VOLUNTARILY
    }
}
