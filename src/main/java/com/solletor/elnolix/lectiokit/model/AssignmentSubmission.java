/*
 * Holds one assignment submission record: a date, an author, an optional comment and an optional
 * file. It also converts that record to and from kotlinx.serialization formats. Decoding goes
 * through $serializer.deserialize, which collects the elements and a bit mask of the ones it saw.
 * It then passes both to the mask-taking constructor, which rejects input lacking date or author
 * and sets any absent optional element to null. Encoding walks the same element indices 0 to 3 in
 * the same order and skips a null comment or file unless the encoder asks for default values.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;

import java.time.Instant;

import app.session.InstantSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import u6.C_2;
import u6.b0_2;
import u6.d0_2;
import u6.p0_2;

@Serializable
public final class AssignmentSubmission {
    /**
     * Single shared object through which callers reach the class's serializer.
     */
    public static final Companion Companion = new Companion();

    public final Instant date;
    public final String author;
    public final String comment;
    public final File file;

    // Deserialization constructor: "seen" flags which fields were present in the input
    public AssignmentSubmission(int seen, Instant date, String author, String comment, File file) {
        // Bit 1 stands for date and bit 2 for author, and both must be set: a mask of 11 (date,
        // author, file) gives 11 & 3 = 3 and passes, while 13 (date, comment, file) gives 1 and
        // fails.
        if (3 != (seen & 3)) {
            // On this path construction stops at the throw below, so no field is assigned from
            // incomplete input.
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 3);
            throw null;
        }
        this.date = date;
        this.author = author;
        // Bit 4 marks comment; when it is clear the argument is ignored and the field is null, so
        // with mask 11 the comment ends up null.
        if ((seen & 4) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        // Bit 8 marks file and is handled the same way as comment.
        if ((seen & 8) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssignmentSubmission)) {
            return false;
        }
        AssignmentSubmission submission = (AssignmentSubmission) o;
        // All four fields take part and each comparison accepts nulls, so two submissions that
        // both lack a comment or file can still be equal.
        if (!Intrinsics.areEqual(date, submission.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(author, submission.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(comment, submission.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(file, submission.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = q.i(date.hashCode() * 31, 31, author);
        // Comment and then file are added with multiplier 31, a null one counting as 0; the hash
        // uses the same four fields as equals, so equal submissions hash alike.
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        return result + (file != null ? file.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AssignmentSubmission(date=" + date + ", author=" + author + ", comment=" + comment + ", file=" + file + ")";
    }

    public static final class $serializer implements C_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element names are registered in the index order 0 to 3 that deserialize and
            // serialize rely on; comment and file are the two flagged true, the same two the
            // constructor allows to be absent.
            d0_2 pluginDescriptor = new d0_2("com.solletor.elnolix.lectiokit.model.AssignmentSubmission", serializer, 4);
            pluginDescriptor.m("date", false);
            pluginDescriptor.m("author", false);
            pluginDescriptor.m("comment", true);
            pluginDescriptor.m("file", true);
            descriptor = pluginDescriptor;
        }
        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            p0_2 stringSerializer = p0_2.a;
            KSerializer commentSerializer = G6.d_2.f0(stringSerializer);
            KSerializer fileSerializer = G6.d_2.f0(File.$serializer.INSTANCE);

            // Positions in this array must line up with the element indices: Instant for 0, String
            // for 1, then the comment and file serializers.
            return new KSerializer[]{InstantSerializer.INSTANCE, stringSerializer, commentSerializer, fileSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public AssignmentSubmission deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies every element in index order, so all four are
            // read directly and the mask is set to 15, all four bits.
            boolean sequential = composite.decodeSequentially();
            Instant date = null;
            File file = null;

            String author = null;
            int seen;
            String comment = null;
            if (sequential) {
                date = (Instant) composite.decodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, null);
                author = composite.decodeStringElement(serialDescriptor, 1);
                comment = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, p0_2.a, null);
                file = (File) composite.decodeNullableSerializableElement(serialDescriptor, 3, File.$serializer.INSTANCE, null);
                seen = 15;
            } else {
                boolean reading = true;

                seen = 0;
                // Otherwise the loop asks for the next element index until -1 signals the end;
                // elements may arrive in any order, a repeated one overwrites the earlier value,
                // and an index outside 0 to 3 throws.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new q6.j_2(index);
                                    }

                                    file = (File) composite.decodeNullableSerializableElement(serialDescriptor, 3, File.$serializer.INSTANCE, file);
                                    seen |= 8;
                                } else {
                                    comment = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, p0_2.a, comment);
                                    seen |= 4;
                                }
                            } else {
                                author = composite.decodeStringElement(serialDescriptor, 1);
                                seen |= 2;
                            }
                        } else {
                            date = (Instant) composite.decodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, date);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // The structure is closed before construction, so a missing date or author is only
            // reported, by the constructor, after the whole input has been consumed.
            composite.endStructure(serialDescriptor);
            return new AssignmentSubmission(seen, date, author, comment, file);
        }

        public void serialize(Encoder encoder, AssignmentSubmission assignmentSubmission) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(assignmentSubmission, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, assignmentSubmission.date);
            composite.encodeStringElement(serialDescriptor, 1, assignmentSubmission.author);
            // A null comment is written only when the encoder wants default values; otherwise it
            // is left out, and decoding later restores null because bit 4 stays clear.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || assignmentSubmission.comment != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, p0_2.a, assignmentSubmission.comment);
            }

            // Same rule for file, tied to bit 8.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || assignmentSubmission.file != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, File.$serializer.INSTANCE, assignmentSubmission.file);
            }

            composite.endStructure(serialDescriptor);
        }

        /**
         * Untyped overload used by the library; it casts and delegates, so a value of another type
         * fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AssignmentSubmission) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AssignmentSubmission.$serializer.INSTANCE;
        }
    }
}
