package S;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Stands for AndroidX's AccessibilityViewCommand (androidx.core.view.accessibility): {@code b} is
 * its perform, which the library calls with the view the action runs on.
 */
public interface n_2 extends AccessibilityViewCommand {
    boolean b(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return b(view);
    }
}
