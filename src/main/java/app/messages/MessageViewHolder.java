/*
 * Keeps an IdCardBinding with four assignable callbacks and a shared date formatter; the binding's
 * card view is handed to the superclass as the root view.
 */
package app.messages;

import androidx.cardview.widget.CardView;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import app.documents.CallbackAdapter;

import app.databinding.IdCardBinding;

import z0.g0_2;

public final class MessageViewHolder extends g0_2
{
	public static final MessageViewHolderCompanion Companion=new MessageViewHolderCompanion();
	/**
	 * Medium date and short time in the device's default zone; the attached zone lets it format an
	 * Instant directly.
	 */
	public static final DateTimeFormatter DATE_FORMAT=DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM,
			FormatStyle.SHORT).withZone(ZoneId.systemDefault());
	public CallbackAdapter onPrimaryMenuAction;
	public CallbackAdapter onSecondaryMenuAction;
	public CallbackAdapter onCardClick;
	public CallbackAdapter onCardLongClick;
	public final IdCardBinding binding;

	public MessageViewHolder(IdCardBinding binding)
	{
		super((CardView)binding . card);
		this.binding = binding;
	}
}
