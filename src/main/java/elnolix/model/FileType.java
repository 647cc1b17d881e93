/*
 * Lists the kinds of file, bound to FileTypeSerializer for kotlinx.serialization.
 */
package elnolix.model;

import app.session.SerializerFactory;

import kotlinx.serialization.Serializable;

import com.solletor.elnolix.lectiokit.model.File$FileType$Companion;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

@Serializable(with = FileTypeSerializer.class)
public enum FileType {
    /**
     * Declaration order is the wire format: the serializer writes each ordinal, 0 to 4, and reads
     * them back, so reordering changes what stored values mean.
     */
    ASSIGNMENT_DESCRIPTION,
    ASSIGNMENT_SUBMISSION,
    MESSAGE_ATTACHMENT,
    HOMEWORK_DOCUMENT,
    DOCUMENT;

    public static final File$FileType$Companion Companion = new File$FileType$Companion();
    // Lazily created serializer
    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(15));
}
