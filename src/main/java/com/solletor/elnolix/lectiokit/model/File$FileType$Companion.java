/*
 * Hands out FileType's serializer from its Lazy holder, built on first request and reused
 * afterwards.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.FileType;

import kotlinx.serialization.KSerializer;

public final class File$FileType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) FileType.serializer).getValue();
    }
}
