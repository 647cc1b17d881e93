/*
 * Holds a list of Team and a list of Group values, and converts them to and from any
 * kotlinx.serialization format. The nested $serializer decodes both lists either sequentially or
 * by element index and records each one in a two-bit mask. It passes that mask to the mask-taking
 * constructor, which rejects the object unless both bits are present. serialize writes the two
 * lists back in the same order, and both the static serializer() and Companion.serializer() lead
 * to the single $serializer instance.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import serialinternal.ElementListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialinternal.PluginHelpers;

@Serializable
public final class Affiliations {
   public static final Companion Companion = new Companion();

   /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
   public static KSerializer<Affiliations> serializer() {
       return Companion.serializer();
   }
   /**
    * Slot 0 serializes the teams list and slot 1 the groups list, matching descriptor element
    * indexes 0 and 1, and the decoder, encoder and childSerializers all read this one array.
    */
   public static final KSerializer[] serializers = new KSerializer[]{new ElementListSerializer(Team.$serializer.INSTANCE, 0), new ElementListSerializer(Group.$serializer.INSTANCE, 0)};
   public final List teams;
   public final List groups;

   /**
    * seen carries bit 1 for teams and bit 2 for groups, and only seen & 3 == 3 passes. For
    * example, input with only teams gives seen = 1, and 1 & 3 = 1, so the missing-fields helper is
    * called and the throw after it stops construction.
    */
   public Affiliations(int seen, List teams, List groups) {
      // both fields are required
      if(3 != (seen & 3)) {
         PluginHelpers.throwMissingFields($serializer.INSTANCE.getDescriptor(), seen, 3);
         throw null;
      }
      this.teams = teams;
      this.groups = groups;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof Affiliations)) {
            return false;
         }

         Affiliations affiliations = (Affiliations)other;
         if(!Intrinsics.areEqual(this.teams, affiliations.teams)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.groups, affiliations.groups)) {
            return false;
         }
      }

      return true;

   }

   @Override
   public final int hashCode() {
      // teams is scaled by 31 and groups added. With two empty java.util.List values, each hashing
      // to 1 by the List contract, the result is 1 * 31 + 1 = 32.
      return this.groups.hashCode() + this.teams.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // Fields are printed in declaration order, teams then groups.
      StringBuilder builder = new StringBuilder();
      builder.append("Affiliations(teams=");
      builder.append(this.teams);
      builder.append(", groups=");
      return MessageBuilder.appendLast(builder, this.groups, ')');
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return Affiliations.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final Affiliations.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         Affiliations.$serializer serializer = new Affiliations.$serializer();
         INSTANCE = serializer;
         // Both elements are added with false, so neither is optional, in line with the mask check
         // in the constructor.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.Affiliations", serializer, 2);
         desc.addElement("teams", false);
         desc.addElement("groups", false);
         descriptor = desc;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] elementSerializers = Affiliations.serializers;
         return new KSerializer[]{elementSerializers[0], elementSerializers[1]};
      }

      @Override
      public final Affiliations deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(desc);
         KSerializer[] elementSerializers = Affiliations.serializers;
         // In sequential mode both lists are read in order and the mask is set to 3 outright.
         // Otherwise elements come by index until the -1 end marker.
         boolean sequential = composite.decodeSequentially();
         List teams = null;
         List groups;
         int seen;
         if(sequential) {
            teams = (List)composite.decodeSerializableElement(desc, 0, elementSerializers[0], null);
            groups = (List)composite.decodeSerializableElement(desc, 1, elementSerializers[1], null);
            seen = 3;
         } else {
            seen = 0;
            groups = null;
            boolean reading = true;
            while(reading) {
               int index = composite.decodeElementIndex(desc);
               if(index == -1) {
                  reading = false;
               } else if(index == 0) {
                  // The list read so far is passed as the previous value, so a repeated index
                  // hands the earlier result to the element serializer.
                  teams = (List)composite.decodeSerializableElement(desc, 0, elementSerializers[0], teams);
                  seen |= 1;
               } else if(index == 1) {
                  groups = (List)composite.decodeSerializableElement(desc, 1, elementSerializers[1], groups);
                  seen |= 2;
               } else {
                  // Any index other than 0 or 1 is outside the descriptor and aborts decoding.
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the constructor checks the mask.
         composite.endStructure(desc);
         return new Affiliations(seen, teams, groups);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelpers.EMPTY_SERIALIZERS;
      }

      public final void serialize(Encoder encoder, Affiliations value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(desc);
         KSerializer[] elementSerializers = Affiliations.serializers;
         // Both lists are always written, teams before groups, through the same serializer entries
         // the decoder uses.
         composite.encodeSerializableElement(desc, 0, elementSerializers[0], value.teams);
         composite.encodeSerializableElement(desc, 1, elementSerializers[1], value.groups);
         composite.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method, so a value of any other type fails with
         // ClassCastException.
         this.serialize(encoder, (Affiliations)value);
      }
   }
}
