/*
 * Carries the single required MessageThread argument for the message thread screen and rebuilds it
 * from a navigation Bundle. fromBundle is the only path that checks the argument; the constructor
 * accepts whatever it is given, and equality and hashing depend only on the thread.
 */
package app.messages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solletor.elnolix.lectiokit.model.MessageThread;

import java.io.Serializable;
import java.util.Objects;

public final class MessageThreadFragmentArgs implements NavArgs
{
	public static final MessageThreadFragmentArgsCompanion Companion=new MessageThreadFragmentArgsCompanion();
	public final MessageThread messageThread;

	public MessageThreadFragmentArgs(MessageThread messageThread)
	{
		this.messageThread=messageThread;
	}

	public static final MessageThreadFragmentArgs fromBundle(Bundle bundle)
	{
		// Sets the class loader before any read so the stored MessageThread can be unmarshalled
		// from the Bundle.
		bundle.setClassLoader(MessageThreadFragmentArgs.class.getClassLoader());
		if(!bundle.containsKey("messageThread"))
		{
			throw new IllegalArgumentException("Required argument \"messageThread\" is missing and does not have an android:defaultValue");
		}
		// Checks at run time that MessageThread can be stored in a Bundle at all, before the cast
		// below.
		if(!Parcelable.class.isAssignableFrom(MessageThread.class)
				&& !Serializable.class.isAssignableFrom(MessageThread.class))
		{
			throw new UnsupportedOperationException(MessageThread.class.getName()
					.concat(" must implement Parcelable or Serializable or must be an Enum."));
		}
		MessageThread messageThread = (MessageThread)bundle.get("messageThread");
		// A key that is present but holds null is rejected, so instances built by fromBundle never
		// hold a null thread.
		if(messageThread == null)
		{
			throw new IllegalArgumentException("Argument \"messageThread\" is marked as non-null but was passed a null value.");
		}
		return new MessageThreadFragmentArgs(messageThread);
	}

	@Override
	public final boolean equals(Object other){
		if(this == other)
		{
			return true;
		}
		if(!(other instanceof MessageThreadFragmentArgs))
		{
			return false;
		}
		MessageThreadFragmentArgs args = (MessageThreadFragmentArgs)other;
		if(!Objects.equals(messageThread,args.messageThread))
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode(){
		// Matches equals, which compares only messageThread.
		return messageThread.hashCode();
	}

	@Override
	public final String toString(){
		StringBuilder builder=new StringBuilder("MessageThreadFragmentArgs");
		builder.append("(messageThread=");
		builder.append(this.messageThread);
		builder.append(')');
		return builder.toString();
	}
}
