package feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solletor.elnolix.R;

/**
 * The feedback screen's two buttons (told apart by kind): 1 writes feedback (an e-mail draft),
 * 0 opens the app's Play Store page to rate it (the web page where no store app is installed).
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FeedbackClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String packageName = this.fragment.requireContext().getPackageName();
        switch (this.kind) {
            case 0: {
                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                try {
                    this.fragment.startActivity(store);
                } catch (ActivityNotFoundException e) {
                    this.fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            }
            case 1: {
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                mail.putExtra(Intent.EXTRA_SUBJECT, this.fragment.getString(R.string.feedback_email_subject));
                try {
                    this.fragment.startActivity(mail);
                } catch (ActivityNotFoundException e) {
                    // No mail app: nothing to open.
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown feedback button " + this.kind);
        }
    }
}
