package items;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.elnolix.R;

/**
 * View binding of one subscription offer row on the purchase screen (the monthly and the yearly
 * row): title, caption and detail texts, the loading indicator (primaryMarker, shown until the
 * price is known) and the price (secondaryMarker, shown once the prices have loaded).
 */
public final class OfferItemBinding implements ViewBinding {
    public final View root;
    public final TextView titleText;
    public final TextView captionText;
    public final TextView detailText;
    public final View primaryMarker;
    public final TextView secondaryMarker;

    private OfferItemBinding(View root, TextView titleText, TextView captionText, TextView detailText, View primaryMarker, TextView secondaryMarker) {
        this.root = root;
        this.titleText = titleText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.primaryMarker = primaryMarker;
        this.secondaryMarker = secondaryMarker;
    }

    /** Looks the row's views up; the first one missing is named in the exception. */
    public static OfferItemBinding bind(View root) {
        int id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = R.id.caption_text;
            TextView captionText = ViewBindings.findChildViewById(root, id);
            if (captionText != null) {
                id = R.id.detail_text;
                TextView detailText = ViewBindings.findChildViewById(root, id);
                if (detailText != null) {
                    id = R.id.primary_marker;
                    View primaryMarker = ViewBindings.findChildViewById(root, id);
                    if (primaryMarker != null) {
                        id = R.id.secondary_marker;
                        TextView secondaryMarker = ViewBindings.findChildViewById(root, id);
                        if (secondaryMarker != null) {
                            return new OfferItemBinding(root, titleText, captionText, detailText, primaryMarker, secondaryMarker);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
