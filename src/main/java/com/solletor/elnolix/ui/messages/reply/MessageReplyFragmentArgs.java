/*
 * Carries the reply screen's five arguments as one immutable value. fromBundle reads and validates
 * them from a navigation Bundle, and equals, hashCode and toString treat the five fields together.
 * After fromBundle, mode, threadId and subject are non-null, while replyIdOrEditId and body may be
 * null.
 */
package com.solletor.elnolix.ui.messages.reply;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.q;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class MessageReplyFragmentArgs implements NavArgs {

    public static final MessageReplyArgsCompanion Companion = new MessageReplyArgsCompanion();

    public final MessageReplyFragment.Mode mode;

    public final String threadId;

    /**
     * May be null: fromBundle requires the key to be present but accepts a null value.
     */
    public final String replyIdOrEditId;

    public final String subject;

    public final String body;

    /**
     * Stores the values without checks; only fromBundle enforces which of them may be null.
     */
    public MessageReplyFragmentArgs(MessageReplyFragment.Mode mode, String str, String str2, String str3, String str4) {
        this.mode = mode;
        this.threadId = str;
        this.replyIdOrEditId = str2;
        this.subject = str3;
        this.body = str4;
    }

    public static final MessageReplyFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unmarshal mode's own class when it is read
        // below.
        bundle.setClassLoader(MessageReplyFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        // Tests the declared Mode class rather than the stored value, so for a given Mode class it
        // either always passes or always fails.
        if (!Parcelable.class.isAssignableFrom(MessageReplyFragment.Mode.class) && !Serializable.class.isAssignableFrom(MessageReplyFragment.Mode.class)) {
            throw new UnsupportedOperationException(MessageReplyFragment.Mode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        MessageReplyFragment.Mode mode = (MessageReplyFragment.Mode) bundle.get("mode");
        if (mode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("threadId")) {
            throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
        }
        String threadId = bundle.getString("threadId");
        if (threadId == null) {
            throw new IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.");
        }
        // The key must be present even though its value may be null, so callers must put an
        // explicit null instead of omitting the key.
        if (!bundle.containsKey("replyIdOrEditId")) {
            throw new IllegalArgumentException("Required argument \"replyIdOrEditId\" is missing and does not have an android:defaultValue");
        }
        String replyIdOrEditId = bundle.getString("replyIdOrEditId");
        if (!bundle.containsKey("subject")) {
            throw new IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue");
        }
        String subject = bundle.getString("subject");
        if (subject == null) {
            throw new IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("body")) {
            throw new IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue");
        }
        String body = bundle.getString("body");
        // Example: mode set, threadId "7", replyIdOrEditId null, subject "Re" and no body key
        // throws on body; with body put as null, it returns args whose body is null.
        return new MessageReplyFragmentArgs(mode, threadId, replyIdOrEditId, subject, body);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageReplyFragmentArgs)) {
            return false;
        }
        MessageReplyFragmentArgs messageReplyFragmentArgs = (MessageReplyFragmentArgs) obj;
        // mode is compared by reference; the strings use Intrinsics.areEqual, which treats two
        // nulls as equal.
        if (this.mode != messageReplyFragmentArgs.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadId, messageReplyFragmentArgs.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyIdOrEditId, messageReplyFragmentArgs.replyIdOrEditId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, messageReplyFragmentArgs.subject)) {
            return false;
        }
        if (Intrinsics.areEqual(this.body, messageReplyFragmentArgs.body)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null replyIdOrEditId or body contributes 0, which matches equals treating two nulls as
        // equal. mode.hashCode() throws if mode is null, which fromBundle rules out but the
        // constructor does not.
        int i = q.i(this.mode.hashCode() * 31, 31, this.threadId);
        String str = this.replyIdOrEditId;
        int i2 = 0;
        int hash = q.i((i + (str == null ? 0 : str.hashCode())) * 31, 31, this.subject);
        String str2 = this.body;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hash + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageReplyFragmentArgs(mode=");
        sb.append(this.mode);
        sb.append(", threadId=");
        sb.append(this.threadId);
        sb.append(", replyIdOrEditId=");
        sb.append(this.replyIdOrEditId);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", body=");
        // The result reads like MessageReplyFragmentArgs(mode=..., threadId=...,
        // replyIdOrEditId=null, subject=..., body=...), with the closing ')' passed to q.p.
        return q.p(sb, this.body, ')');
    }
}
