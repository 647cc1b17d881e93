/*
 * Holds two boolean flags and three lists, and converts them to and from any kotlinx.serialization
 * format. Decoding goes through the nested $serializer, which reads elements either in fixed order
 * or by index and records each one it sees as a bit in a mask. It passes that mask to the
 * mask-taking constructor, which rejects the object unless all five bits are set. Encoding writes
 * the same five elements in the same order, and the shared serializers array supplies the list
 * serializers to childSerializers, the decoder and the encoder alike.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;


import androidx.datastore.preferences.protobuf.q;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import serialinternal.ElementListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialinternal.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ActivityFormDetails {
   public static final Companion Companion = new Companion();
   /**
    * Indexed by element position in the descriptor. Slots 0 and 1 stay null because the boolean
    * elements are coded with BooleanSerializer directly, slots 2 and 3 hold serializers for lists
    * of Contact, and slot 4 one for a list of strings. childSerializers, deserialize and serialize
    * all read from this one array, so its order must follow the descriptor's.
    */
   public static final KSerializer[] serializers = new KSerializer[]{null, null, new ElementListSerializer(Contact.$serializer.INSTANCE, 0), new ElementListSerializer(Contact.$serializer.INSTANCE, 0), new ElementListSerializer(StringSerializer.INSTANCE, 0)};
   public final boolean isLesson;
   public final boolean canDelete;
   public final List participants;
   public final List availableParticipants;
   public final List favorites;

   /**
    * seen is a bit mask with bit i set when element i was decoded, and 31 is 0b11111, the five low
    * bits. For example, a payload without favorites gives seen = 15, and 15 & 31 = 15 differs from
    * 31, so construction fails and no field is filled with a default.
    */
   public ActivityFormDetails(int seen, boolean isLesson, boolean canDelete, List participants, List availableParticipants, List favorites) {
      // all five fields are required
      if(31 != (seen & 31)) {
         // The throw after this call means the constructor never completes with a field left
         // unset.
         PluginHelpers.throwMissingFields($serializer.INSTANCE.getDescriptor(), seen, 31);
         throw null;
      }
      this.isLesson = isLesson;
      this.canDelete = canDelete;
      this.participants = participants;
      this.availableParticipants = availableParticipants;
      this.favorites = favorites;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference counts as equal without comparing fields. Otherwise flags are compared
      // first and lists last, via Intrinsics.areEqual, which also treats two null references as
      // equal.
      if(this != other) {
         if(!(other instanceof ActivityFormDetails)) {
            return false;
         }

         ActivityFormDetails details = (ActivityFormDetails)other;
         if(this.isLesson != details.isLesson) {
            return false;
         }

         if(this.canDelete != details.canDelete) {
            return false;
         }

         if(!Intrinsics.areEqual(this.participants, details.participants)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.availableParticipants, details.availableParticipants)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.favorites, details.favorites)) {
            return false;
         }
      }

      return true;

   }

   @Override
   public final int hashCode() {
      // isLesson and canDelete are folded together by q.j, then the three list hashes are mixed in
      // with factor 31, with participants first and favorites added last unscaled.
      int hash = Boolean.hashCode(this.isLesson);
      int combined = q.j(hash * 31, this.canDelete, 31);
      hash = this.participants.hashCode();
      int availableHash = this.availableParticipants.hashCode();
      return this.favorites.hashCode() + ((hash + combined) * 31 + availableHash) * 31;
   }

   @Override
   public final String toString() {
      // Fields are printed in declaration order, each list through its own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("ActivityFormDetails(isLesson=");
      builder.append(this.isLesson);
      builder.append(", canDelete=");
      builder.append(this.canDelete);
      builder.append(", participants=");
      builder.append(this.participants);
      builder.append(", availableParticipants=");
      builder.append(this.availableParticipants);
      builder.append(", favorites=");
      return MessageBuilder.appendLast(builder, this.favorites, ')');
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the single $serializer instance instead of creating a new one.
       */
      public final KSerializer serializer() {
         return ActivityFormDetails.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final ActivityFormDetails.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         // The descriptor names all five elements in the order the serializers array and the bit
         // mask use. The false argument marks each element as not optional, matching the
         // constructor's demand for every bit.
         ActivityFormDetails.$serializer serializer = new ActivityFormDetails.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.ActivityFormDetails", serializer, 5);
         desc.addElement("isLesson", false);
         desc.addElement("canDelete", false);
         desc.addElement("participants", false);
         desc.addElement("availableParticipants", false);
         desc.addElement("favorites", false);
         descriptor = desc;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Booleans get BooleanSerializer, and the list elements reuse the shared array entries,
         // so the same instances serve encoding and decoding.
         KSerializer[] elementSerializers = ActivityFormDetails.serializers;
         return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, elementSerializers[2], elementSerializers[3], elementSerializers[4]};
      }

      @Override
      public final ActivityFormDetails deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(desc);
         KSerializer[] elementSerializers = ActivityFormDetails.serializers;
         int seen;
         List participants;
         List availableParticipants;
         List favorites;
         boolean isLesson;
         boolean canDelete;
         // A sequential decoder supplies every element in index order, so all five are read
         // directly and the mask is set to 31 without tracking.
         if(composite.decodeSequentially()) {
            isLesson = composite.decodeBooleanElement(desc, 0);
            canDelete = composite.decodeBooleanElement(desc, 1);
            participants = (List)composite.decodeSerializableElement(desc, 2, elementSerializers[2], null);
            availableParticipants = (List)composite.decodeSerializableElement(desc, 3, elementSerializers[3], null);
            favorites = (List)composite.decodeSerializableElement(desc, 4, elementSerializers[4], null);
            seen = 31;
         } else {
            seen = 0;
            participants = null;
            availableParticipants = null;
            favorites = null;
            isLesson = false;
            canDelete = false;
            boolean reading = true;
            while(reading) {
               // -1 is the decoder's end-of-structure signal. Elements may arrive in any order,
               // and each branch ORs in the bit for its index (1, 2, 4, 8 or 16).
               int index = composite.decodeElementIndex(desc);
               if(index == -1) {
                  reading = false;
               } else if(index == 0) {
                  isLesson = composite.decodeBooleanElement(desc, 0);
                  seen |= 1;
               } else if(index == 1) {
                  canDelete = composite.decodeBooleanElement(desc, 1);
                  seen |= 2;
               } else if(index == 2) {
                  // The list decoded so far is passed back in, so a repeated index gives the
                  // element serializer the earlier result.
                  participants = (List)composite.decodeSerializableElement(desc, 2, elementSerializers[2], participants);
                  seen |= 4;
               } else if(index == 3) {
                  availableParticipants = (List)composite.decodeSerializableElement(desc, 3, elementSerializers[3], availableParticipants);
                  seen |= 8;
               } else if(index == 4) {
                  favorites = (List)composite.decodeSerializableElement(desc, 4, elementSerializers[4], favorites);
                  seen |= 16;
               } else {
                  // Indexes beyond 4 are not in the descriptor and abort decoding.
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the constructor checks the mask, so a missing element is
         // reported only after the structure has been read to its end.
         composite.endStructure(desc);
         return new ActivityFormDetails(seen, isLesson, canDelete, participants, availableParticipants, favorites);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so there are no serializers to supply for them.
         return PluginHelpers.EMPTY_SERIALIZERS;
      }

      /**
       * Writes all five elements unconditionally in index order, with the lists going through the
       * same serializers array entries that decoding uses.
       */
      public final void serialize(Encoder encoder, ActivityFormDetails value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(desc);
         composite.encodeBooleanElement(desc, 0, value.isLesson);
         composite.encodeBooleanElement(desc, 1, value.canDelete);
         KSerializer[] elementSerializers = ActivityFormDetails.serializers;
         composite.encodeSerializableElement(desc, 2, elementSerializers[2], value.participants);
         composite.encodeSerializableElement(desc, 3, elementSerializers[3], value.availableParticipants);
         composite.encodeSerializableElement(desc, 4, elementSerializers[4], value.favorites);
         composite.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method, so a value of any other type fails with
         // ClassCastException.
         this.serialize(encoder, (ActivityFormDetails)value);
      }
   }
}
