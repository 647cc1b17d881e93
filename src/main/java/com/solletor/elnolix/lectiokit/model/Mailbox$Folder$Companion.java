package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import elnolix.model.MailboxFolder;

import kotlinx.serialization.KSerializer;

public final class Mailbox$Folder$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((f_2) MailboxFolder.cachedSerializer).getValue();
    }
}
