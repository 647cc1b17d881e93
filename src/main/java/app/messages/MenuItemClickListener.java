/*
 * Sends a menu click for one message to one of a MessageViewHolder's two menu callbacks, picked by
 * the variant fixed at construction.
 */
package app.messages;

import android.view.MenuItem;

import app.documents.CallbackAdapter;

import com.solletor.elnolix.lectiokit.model.Message;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener
{
	public final Message message;
	public final MessageViewHolder target;
	public final int variant;

	public MenuItemClickListener(MessageViewHolder target,Message message,int variant)
	{
		this.variant=variant;
		this . target = target;
		this . message = message;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem it)
	{
		// Any non-zero variant uses onPrimaryMenuAction and zero uses onSecondaryMenuAction; the
		// click is reported as handled even when the chosen callback is null.
		if(this . variant !=0)
		{
			CallbackAdapter action = this . target . onPrimaryMenuAction;
			if(action !=null)
			{
				action.invoke(this . message);
			}

			return true;
		}else
		{
			CallbackAdapter action = this . target . onSecondaryMenuAction;
			if(action !=null)
			{
				action.invoke(this . message);
			}

			return true;
		}
	}
}
