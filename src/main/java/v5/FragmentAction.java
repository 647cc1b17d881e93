/*
 * Runs one of three phase-screen callbacks, chosen by kind. Kind 0 fills the description and
 * estimate from loaded details, and kind 1 sets the pull-to-refresh spinner. Any other kind builds
 * a PhaseViewModel from the screen's navigation argument and the logged-in client. Cases 0 and 1
 * work on the fragment's current binding and do nothing when it is null.
 */
package v5;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.DetailRowBinding;
import app.session.ActivityUtils;
import app.session.LinkOpener;
import app.util.LinkedTextKt;

import com.solletor.elnolix.lectiokit.model.PhaseDetails;
import com.solletor.elnolix.ui.study_plan.phase.PhaseFragment;

import f1.ContentBinding;
import f1.PhaseInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The phase screen's callbacks, picked by kind: 0 shows the loaded details (the description with
 * its links, and the estimate), 1 mirrors the loading state onto the pull-to-refresh, 2 builds the
 * PhaseViewModel.
 */
public final class FragmentAction implements Function1 {
    public final PhaseFragment fragment;
    public final int kind;

    public FragmentAction(PhaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ContentBinding binding = fragment.getBinding();
        switch (kind) {
            case 0: {
                PhaseDetails details = (PhaseDetails) value;
                // A null value, such as before any details arrive, leaves the views as they are.
                if (binding != null && details != null) {
                    TextView title = ((PhaseInfoBinding) binding.phaseInfo).title;
                    LinkedTextKt.setLinkedText(title, details.description, details.descriptionAttributes, url -> {
                        LinkOpener.openUrl(fragment, (String) url);
                        return Unit.INSTANCE;
                    });
                    ((DetailRowBinding) binding.navigation).value.setText(details.estimate);
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Boolean.TRUE.equals turns null or any non-Boolean value into false, so the
                // spinner stops.
                if (binding != null) {
                    ((SwipeRefreshLayout) binding.scrollView).setRefreshing(Boolean.TRUE.equals(value));
                }
                return Unit.INSTANCE;
            default: {
                // requireActivity throws when the fragment is not attached, so this kind needs an
                // attached fragment.
                FragmentActivity activity = fragment.requireActivity();
                return new PhaseViewModel(fragment.getNavArgs().phase, ActivityUtils.getLoggedIn(activity).elnolixClient);
            }
        }
    }
}
