package actions;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.solletor.elnolix.R;
import com.solletor.elnolix.ui.messages.inbox.MessageInboxFragment;

/**
 * Click listener whose kind picks what a tap does on target. Kind 8: the inbox's add button opens
 * the new-message screen, while the inbox is still the current destination. Kind 9: a message
 * card's menu button shows its PopupMenu.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 8: {
                NavController controller = FragmentKt.findNavController((MessageInboxFragment) this.target);
                NavDestination current = controller.getCurrentDestination();
                if (current != null && current.getId() == R.id.MessageInboxFragment) {
                    controller.navigate(R.id.actionSendMessage);
                }
                return;
            }
            case 9:
                // A message card's menu button shows that message's popup menu.
                ((androidx.appcompat.widget.PopupMenu) this.target).show();
                return;
            default:
                throw new IllegalArgumentException("No click action for kind " + this.kind);
        }
    }
}
