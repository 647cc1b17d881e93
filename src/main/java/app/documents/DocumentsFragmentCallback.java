package app.documents;

import U5.l_2;

import H5.x_2;

import app.session.ActivityUtils;

import app.viewbinding.FragmentDocumentsBinding;

import androidx.lifecycle.b0_2;

import com.solletor.elnolix.lectiokit.model.DocumentFolder;
import com.solletor.elnolix.ui.documents.DocumentsFragment;

public final class DocumentsFragmentCallback implements l_2 {
    /**
     * 0 forwards a Boolean refresh flag to the swipe layout; any other value builds the view
     * model.
     */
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

                V5.j_2.f("this$0", documentsFragment);

                FragmentDocumentsBinding fragmentDocumentsBinding = documentsFragment.binding;
                V5.j_2.c(fragmentDocumentsBinding);
                // This dereferences the fragment's current binding, so it must run while that
                // binding is set.
                fragmentDocumentsBinding.swipeRefreshLayout.setRefreshing(refreshing);

                return x_2.a;
            default:
                b0_2 it = (b0_2) obj;
                DocumentsFragment this_ = fragment;

                V5.j_2.f("this$0", this_);
                V5.j_2.f("it", it);

                // The view model is built from the folder in the navigation arguments and the
                // client of the hosting activity's app.
                DocumentFolder folder = ((DocumentsFragmentArgs) this_.navArgs.getValue()).folder;
				
                DocumentsViewModel viewModel = new DocumentsViewModel(folder, ActivityUtils.getApp(this_.requireActivity()).client);

                return viewModel;
        }
    }
}
