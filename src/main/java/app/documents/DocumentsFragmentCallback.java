/*
 * One Function1 class serves two unrelated callbacks for DocumentsFragment, chosen by the kind
 * passed to the constructor. Kind 0 takes a Boolean and sets the fragment's swipe-refresh
 * indicator to it. Any other kind takes a SavedStateHandle and builds a DocumentsViewModel for the
 * folder in the fragment's arguments, using the logged-in client from the activity.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import H5.x_2;

import app.session.ActivityUtils;

import com.solletor.elnolix.databinding.DocumentsBinding;

import androidx.lifecycle.SavedStateHandle;


import com.solletor.elnolix.lectiokit.model.DocumentFolder;
import com.solletor.elnolix.ui.documents.DocumentsFragment;

public final class DocumentsFragmentCallback implements Function1 {
    public final int kind;
    public final DocumentsFragment fragment;

    public DocumentsFragmentCallback(DocumentsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Boolean refreshing = (Boolean) obj;
                DocumentsFragment documentsFragment = fragment;

                Intrinsics.checkNotNullParameter(documentsFragment, "this$0");

                // binding must be non-null when this runs, or checkNotNull throws.
                DocumentsBinding fragmentDocumentsBinding = documentsFragment.binding;
                Intrinsics.checkNotNull(fragmentDocumentsBinding);
                fragmentDocumentsBinding.swipeRefreshLayout.setRefreshing(refreshing);

                return x_2.a;
            default:
                SavedStateHandle it = (SavedStateHandle) obj;
                DocumentsFragment this_ = fragment;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                // requireArguments throws if the fragment has no arguments. The handle itself is
                // only null-checked, not read.
                DocumentFolder folder = DocumentsFragmentArgs.fromBundle(this_.requireArguments()).folder;
				
                DocumentsViewModel viewModel = new DocumentsViewModel(folder, ActivityUtils.getLoggedIn(this_.requireActivity()).elnolixClient);

                return viewModel;
        }
    }
}
