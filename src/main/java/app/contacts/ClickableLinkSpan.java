/*
 * A text span that, when clicked, runs its stored DispatchingFunction0 and draws its text in a
 * color resource from the context with no underline.
 */
package app.contacts;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final DispatchingFunction0 action;
    public final Context context;

    public ClickableLinkSpan(Context context, DispatchingFunction0 dispatchingFunction0) {
        this.context = context;
        this.action = dispatchingFunction0;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        this.action.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        // These changes come after the superclass call, so they override the default link styling
        // it applies.
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.context.getColor(2131034994));
    }
}
