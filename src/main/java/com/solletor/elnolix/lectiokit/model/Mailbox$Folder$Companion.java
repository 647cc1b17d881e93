/*
 * Returns MailboxFolder's serializer by reading the value held in its Lazy serializer field.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.MailboxFolder;

import kotlinx.serialization.KSerializer;

public final class Mailbox$Folder$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MailboxFolder.serializer).getValue();
    }
}
