/*
 * Holds a book loan record: title, team, team id, due and loan instants, and an optional returned
 * instant. It also carries the kotlinx.serialization support for that record.
 * $serializer.deserialize gathers the six elements plus a mask of the indices it met. The
 * mask-taking constructor then insists that the five required elements are present before storing
 * them. serialize writes the same indices 0 to 5 in order and leaves out returnedDate when it is
 * null, unless defaults are forced; every Instant goes through InstantSerializer.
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
public final class Book {
    public static final Companion Companion = new Companion();

    public final String title;
    public final String team;
    public final String teamId;
    public final Instant dueDate;
    public final Instant loanDate;
    public final Instant returnedDate;

    // Deserialization constructor: "seen" flags which fields were present in the input
    public Book(int seen, String title, String team, String teamId, Instant dueDate, Instant loanDate, Instant returnedDate) {
        // Bits 1, 2, 4, 8 and 16 stand for title, team, teamId, dueDate and loanDate, so all five
        // required bits give 31; a record without teamId yields 27, and 27 & 31 = 27 fails the
        // test.
        if (31 != (seen & 0x1f)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 31);
            throw null;
        }
        this.title = title;
        this.team = team;
        this.teamId = teamId;
        this.dueDate = dueDate;
        this.loanDate = loanDate;
        // Bit 32 marks returnedDate; a loan with no returned date decodes with mask 31, so the
        // field becomes null.
        if ((seen & 0x20) == 0) {
            this.returnedDate = null;
        } else {
            this.returnedDate = returnedDate;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Book)) {
            return false;
        }
        Book book = (Book) o;
        // Every field is compared with null-tolerant checks, in declaration order, and the first
        // mismatch ends the test.
        if (!Intrinsics.areEqual(title, book.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(team, book.team)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamId, book.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(dueDate, book.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(loanDate, book.loanDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(returnedDate, book.returnedDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title, team and teamId are combined first; then dueDate and loanDate are each added and
        // multiplied by 31, and a null returnedDate adds 0, so the hash covers the same six fields
        // as equals.
        int result = q.i(q.i(title.hashCode() * 31, 31, team), 31, teamId);
        result = (dueDate.hashCode() + result) * 31;
        result = (loanDate.hashCode() + result) * 31;
        return result + (returnedDate == null ? 0 : returnedDate.hashCode());
    }

    @Override
    public String toString() {
        return "Book(title=" + title + ", team=" + team + ", teamId=" + teamId + ", dueDate=" + dueDate + ", loanDate=" + loanDate + ", returnedDate=" + returnedDate + ')';
    }

    public static final class $serializer implements C_2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Names are registered in index order 0 to 5; only returnedDate is flagged true,
            // matching the single optional bit in the constructor.
            d0_2 pluginDescriptor = new d0_2("com.solletor.elnolix.lectiokit.model.Book", serializer, 6);
            pluginDescriptor.m("title", false);
            pluginDescriptor.m("team", false);
            pluginDescriptor.m("teamId", false);
            pluginDescriptor.m("dueDate", false);
            pluginDescriptor.m("loanDate", false);
            pluginDescriptor.m("returnedDate", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
            // dueDate and loanDate use InstantSerializer directly while returnedDate gets the
            // wrapped form; positions must line up with the element indices.
            KSerializer returnedDateSerializer = G6.d_2.f0(instantSerializer);

            p0_2 stringSerializer = p0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, instantSerializer, instantSerializer, returnedDateSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public Book deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Sequential input supplies every element in order, so the mask is set to 63 (all six
            // bits) and returnedDate is read through the nullable path.
            boolean sequential = composite.decodeSequentially();
            Instant returnedDate = null;
            int seen;
            String title = null;
            String team = null;
            String teamId = null;
            Instant loanDate = null;
            Instant dueDate = null;
            if (sequential) {
                title = composite.decodeStringElement(serialDescriptor, 0);
                team = composite.decodeStringElement(serialDescriptor, 1);
                teamId = composite.decodeStringElement(serialDescriptor, 2);

                InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
                dueDate = (Instant) composite.decodeSerializableElement(serialDescriptor, 3, instantSerializer, null);
                loanDate = (Instant) composite.decodeSerializableElement(serialDescriptor, 4, instantSerializer, null);
                returnedDate = (Instant) composite.decodeNullableSerializableElement(serialDescriptor, 5, instantSerializer, null);
                seen = 63;
            } else {
                boolean reading = true;
                seen = 0;
                // In indexed mode each element sets its own bit, and a later copy of the same
                // index replaces the value read earlier.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 marks the end of the structure; continue returns to the loop test,
                        // which now stops.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            title = composite.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            team = composite.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            teamId = composite.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            dueDate = (Instant) composite.decodeSerializableElement(serialDescriptor, 3, InstantSerializer.INSTANCE, dueDate);
                            seen |= 8;
                            break;
                        case 4:
                            loanDate = (Instant) composite.decodeSerializableElement(serialDescriptor, 4, InstantSerializer.INSTANCE, loanDate);
                            seen |= 16;
                            break;
                        case 5:
                            returnedDate = (Instant) composite.decodeNullableSerializableElement(serialDescriptor, 5, InstantSerializer.INSTANCE, returnedDate);
                            seen |= 32;
                            break;
                        // Indices past 5 are not in the descriptor and abort decoding.
                        default:
                            throw new q6.j_2(index);
                    }
                }
            }
            // Closing the structure comes first, so a missing required field is reported by the
            // constructor afterwards.
            composite.endStructure(serialDescriptor);
            return new Book(seen, title, team, teamId, dueDate, loanDate, returnedDate);
        }

        public void serialize(Encoder encoder, Book book) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(book, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, book.title);
            composite.encodeStringElement(serialDescriptor, 1, book.team);
            composite.encodeStringElement(serialDescriptor, 2, book.teamId);
            InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
            composite.encodeSerializableElement(serialDescriptor, 3, instantSerializer, book.dueDate);
            composite.encodeSerializableElement(serialDescriptor, 4, instantSerializer, book.loanDate);
            // A null returnedDate is omitted unless the encoder asks for defaults; decoding then
            // leaves bit 32 clear and restores null.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || book.returnedDate != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, instantSerializer, book.returnedDate);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * Library-facing overload that casts and delegates, so a non-Book value fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Book) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
