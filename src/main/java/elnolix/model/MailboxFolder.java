/*
 * Defines the three mailbox folders with the lowercase wire names "newest", "sent" and "trash",
 * which MailboxFolderSerializer writes and matches exactly.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.Mailbox$Folder$Companion;

@Serializable(with = MailboxFolderSerializer.class)
public enum MailboxFolder {

    NEWEST("newest"),
    SENT("sent"),
    TRASH("trash");

    public static final Mailbox$Folder$Companion Companion = new Mailbox$Folder$Companion();

    /**
     * Matched case-sensitively on decode, so "Sent" would be rejected.
     */
    public final String wireName;

    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(21));

    MailboxFolder(String str) {
        this.wireName = str;
    }
}
