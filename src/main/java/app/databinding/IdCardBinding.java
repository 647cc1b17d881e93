package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solletor.elnolix.ui.ProfilePictureView;

/**
 * View binding of one message card (the thread screen's row): the card itself is the root.
 * MessageAdapter looks the children up and fills these fields.
 */
public final class IdCardBinding {
    public CardView root;
    public CardView card;
    public ImageButton menuButton;
    public LinearLayout attachmentsLayout;
    public View attachmentsDivider;
    public TextView bodyText;
    public TextView dateText;
    public TextView recipientsText;
    public TextView senderNameText;
    public ProfilePictureView profilePicture;
}
