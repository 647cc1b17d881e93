/*
 * Builds the compose screen for a new message: two text inputs, a chip group and an autocomplete
 * field, held in a FormBinding. onViewCreated gives the autocomplete field the adapter from
 * contactAdapter plus its listeners, and feeds the loader's grouped contacts into a
 * ContactRowViewHolder. onResume calls refresh on the loader. The send menu item maps the
 * recipients to qualified ids and reads both inputs, appending a fixed trailer to the first. It
 * then sets sending and hands the work to SendMailboxContinuation. onPause hides the soft
 * keyboard.
 */
package com.solletor.elnolix.ui.messages.send;

import kotlin.jvm.internal.Intrinsics;
import app.session.DispatchLambda;
import app.session.ViewModelFactorySupplier;
import common.FragmentOwnerLambda;
import app.session.ServiceHolder;

import H5.l_2;

import V5.t_2;

import W3.u0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.solletor.elnolix.lectiokit.model.Contact;

import binding.FormBinding;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;

import app.messages.send.ContactSuggestionClickListener;
import app.messages.send.SendMailboxContinuation;
import messagesend.ContactRowViewHolder;
import app.messages.send.ContactGroupsLoader;
import app.messages.send.RecipientSelector;
import messagesend.ContactTextWatcher;
import messagesend.ContactEditorActionListener;

import app.session.FunctionObserver;

import common.KeyboardsKt;

public final class MessageSendFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FormBinding binding;

    public final ServiceHolder viewModel = new ServiceHolder(t_2.a(ContactGroupsLoader.class), new FragmentOwnerLambda(this, 0), new ViewModelFactorySupplier(this, new ContactRowViewHolder(this, 1), 0), new FragmentOwnerLambda(this, 1));

    /**
     * Its getValue() yields the RecipientSelector set on the autocomplete field; a DispatchLambda
     * holding this fragment is passed in.
     */
    public final l_2 contactAdapter = new l_2(new DispatchLambda(13, this));

    /**
     * Chosen recipient contacts; the send action maps each one to its qualified id, keeping list
     * order.
     */
    public final ArrayList recipients = new ArrayList();

    // Set once a send has been started so repeated taps don't send twice.
    public boolean sending;

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        // Shown only because onViewCreated calls setHasOptionsMenu(true).
        menuInflater.inflate(2131558408, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131427406, viewGroup, false);
        // i tracks the id currently being looked up, so the exception names the first missing
        // view; each later lookup runs only after the earlier ones succeed.
        int i = 2131231224;
        TextInputLayout textInputLayout = (TextInputLayout) u0.h(inflate, 2131231224);
        if (textInputLayout != null) {
            i = 2131231229;
            TextInputLayout textInputLayout2 = (TextInputLayout) u0.h(inflate, 2131231229);
            if (textInputLayout2 != null) {
                i = 2131231389;
                ChipGroup chipGroup = (ChipGroup) u0.h(inflate, 2131231389);
                if (chipGroup != null) {
                    i = 2131231390;
                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) u0.h(inflate, 2131231390);
                    if (autoCompleteTextView != null) {
                        // firstChild and secondChild are the two TextInputLayouts, thirdChild the
                        // chip group and fourthChild the autocomplete field.
                        this.binding = new FormBinding((ScrollView) inflate, textInputLayout, textInputLayout2, chipGroup, autoCompleteTextView);
                        ScrollView scrollView = (ScrollView) inflate;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                        return scrollView;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; onCreateView assigns a new binding when the view is rebuilt.
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != 2131230842) {
            // Items other than send fall through to the default handling.
            return super.onOptionsItemSelected(menuItem);
        }
        // Still reports the tap as consumed, so nothing else handles it while a send is under way.
        if (this.sending) {
            return true;
        }
        ArrayList arrayList = this.recipients;
        // Sized to the recipient count; with no recipients the id list is empty and the send still
        // goes ahead.
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Contact) it.next()).getQualifiedId());
        }
        FormBinding formBinding = this.binding;
        Intrinsics.checkNotNull(formBinding);
        EditText editText = ((TextInputLayout) formBinding.secondChild).getEditText();
        // getEditText may return null, hence the check before reading the second input's text.
        String string = String.valueOf(editText != null ? editText.getText() : null);
        FormBinding formBinding2 = this.binding;
        Intrinsics.checkNotNull(formBinding2);
        EditText editText2 = ((TextInputLayout) formBinding2.firstChild).getEditText();
        // The trailer follows a blank line (two newlines), so an empty first input yields a body
        // consisting of just the trailer.
        String str = String.valueOf(editText2 != null ? editText2.getText() : null) + "\n\n[url=https://app.example/download]Sendt fra Elnolix+[/url]";
        // Set before the work is handed off, so a tap arriving before the continuation runs is
        // already ignored.
        this.sending = true;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher mainCoroutineContext = Dispatchers.getMain();
        // The ids, the trailed text and the second input's text go to SendMailboxContinuation with
        // this fragment, handed to g6.w_2.r along with the fragment's lifecycle scope and the main
        // dispatcher.
        g6.w_2.r(lifecycleScope, mainCoroutineContext, null, new SendMailboxContinuation(this, arrayList2, str, string, null), 2);
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs whenever the screen pauses, such as on navigating away, so the keyboard does not
        // stay open.
        KeyboardsKt.hideSoftKeyboard(this);
    }

    @Override
    public final void onResume() {
        // On each resume the loader is asked to refresh, so contacts are reloaded whenever the
        // user returns.
        super.onResume();
        ((ContactGroupsLoader) this.viewModel.getValue()).refresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Required for the send menu to be created and for its taps to be delivered here.
        setHasOptionsMenu(true);
        // The adapter and all three listeners go on the autocomplete field (fourthChild). A picked
        // suggestion is routed to ContactSuggestionClickListener with this fragment, and editor
        // actions go to ContactEditorActionListener.
        FormBinding formBinding = this.binding;
        Intrinsics.checkNotNull(formBinding);
        ((AutoCompleteTextView) formBinding.fourthChild).setAdapter((RecipientSelector) this.contactAdapter.getValue());
        FormBinding formBinding2 = this.binding;
        Intrinsics.checkNotNull(formBinding2);
        ((AutoCompleteTextView) formBinding2.fourthChild).addTextChangedListener(new ContactTextWatcher());
        FormBinding formBinding3 = this.binding;
        Intrinsics.checkNotNull(formBinding3);
        ((AutoCompleteTextView) formBinding3.fourthChild).setOnItemClickListener(new ContactSuggestionClickListener(this));
        // The grouped contacts are observed with the view lifecycle owner once the field is wired,
        // so updates stop after the view is destroyed.
        FormBinding formBinding4 = this.binding;
        Intrinsics.checkNotNull(formBinding4);
        ((AutoCompleteTextView) formBinding4.fourthChild).setOnEditorActionListener(new ContactEditorActionListener());
        ((ContactGroupsLoader) this.viewModel.getValue()).getGroupedContacts().observe(getViewLifecycleOwner(), new FunctionObserver(6, new ContactRowViewHolder(this, 0)));
    }
}
