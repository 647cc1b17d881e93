/*
 * Describes homework tied to an Activity: an optional module number and a list of Item entries,
 * each with content, a kind and an optional note. Homework and its nested Item both have value
 * equality, hashes, text forms and a generated kotlinx.serialization serializer. Each $serializer
 * singleton declares its elements in a descriptor and marks the optional one. It decodes into a
 * bit mask of the elements seen and hands the mask to the constructor. The constructor demands the
 * required bits and stores null for an absent optional element. When encoding, the optional
 * element is skipped while null unless the format asks for defaults.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;


import androidx.datastore.preferences.protobuf.q;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class Homework {
    public static final Companion Companion = new Companion();
    /**
     * Serializer table indexed like the descriptor. Only slot 2, the items list, is filled, built
     * around Item's generated serializer. childSerializers, deserialize and serialize all read
     * that slot.
     */
    public static final KSerializer[] itemSerializers = {null, null, new u6.c_2(Item.$serializer.INSTANCE, 0)};
    public final Activity activity;
    public final Integer module;
    public final List items;

    /**
     * Mask bits are activity=1, module=2 and items=4, and only activity and items are required, so
     * the check masks with 5. A payload without module gives 5, passes, and leaves module null. A
     * payload missing items gives 3, and since 3 & 5 = 1 it fails.
     */
    public Homework(int seen, Activity activity, Integer module, List items) {
        if (5 != (seen & 5)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 5);
            throw null;
        }
        this.activity = activity;
        // When the module bit is clear, the argument is ignored and null is stored, so null acts
        // as module's default.
        if ((seen & 2) == 0) {
            this.module = null;
        } else {
            this.module = module;
        }
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Homework)) {
            return false;
        }
        Homework homework = (Homework) obj;
        if (!Intrinsics.areEqual(this.activity, homework.activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.module, homework.module)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, homework.items);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.activity.hashCode() * 31;
        Integer num = this.module;
        // A null module contributes 0 in place of its hash. For example, an activity hash of 1, no
        // module and an items hash of 2 give (31 + 0) * 31 + 2 = 963.
        return this.items.hashCode() + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Homework(activity=");
        sb.append(this.activity);
        sb.append(", module=");
        sb.append(this.module);
        sb.append(", items=");
        return MessageBuilder.appendAndClose(sb, this.items, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.Homework", serializer, 3);
            pluginSerialDescriptor.addElement("activity", false);
            // The true flag marks module as optional, so it may be absent from input. Together
            // with shouldEncodeElementDefault, this lets it be left out of output.
            pluginSerialDescriptor.addElement("module", true);
            pluginSerialDescriptor.addElement("items", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer kSerializer = itemSerializers[2];
            // Entries follow element order: Activity's serializer, then an entry built from
            // IntSerializer for the nullable module, then the items serializer from slot 2.
            return new KSerializer[]{Activity.$serializer.INSTANCE, G6.d_2.f0(IntSerializer.INSTANCE), kSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Homework deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = itemSerializers;
            boolean sequentially = structure.decodeSequentially();
            int seen = 0;
            Activity activity = null;
            Integer num = null;
            List items = null;
            if (sequentially) {
                activity = (Activity) structure.decodeSerializableElement(descriptor2, 0, Activity.$serializer.INSTANCE, null);
                // module uses the nullable decode because the value may be null even when the
                // element is present.
                num = (Integer) structure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, null);
                items = (List) structure.decodeSerializableElement(descriptor2, 2, serializers[2], null);
                // All three elements were read, so the mask is 7 even though the constructor only
                // needs the bits in 5.
                seen = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop. Indices 0 to 2 may come in any order or be missing, and
                    // the constructor then decides whether the required ones were seen.
                    int elementIndex = structure.decodeElementIndex(descriptor2);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                if (elementIndex != 2) {
                                    throw new UnknownFieldException(elementIndex);
                                }
                                // The earlier list, if any, is passed as the previous value when
                                // items repeats.
                                items = (List) structure.decodeSerializableElement(descriptor2, 2, serializers[2], items);
                                seen |= 4;
                            } else {
                                // An explicit null still sets the module bit, so the constructor
                                // keeps the decoded value, which here matches the default anyway.
                                num = (Integer) structure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num);
                                seen |= 2;
                            }
                        } else {
                            activity = (Activity) structure.decodeSerializableElement(descriptor2, 0, Activity.$serializer.INSTANCE, activity);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // Closed before construction, so the constructor's mask check runs after all input for
            // this structure is read.
            structure.endStructure(descriptor2);
            return new Homework(seen, activity, num, items);
        }

        public final void serialize(Encoder encoder, Homework homework) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(homework, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(descriptor2);
            Companion companion = Homework.Companion;
            structure.encodeSerializableElement(descriptor2, 0, Activity.$serializer.INSTANCE, homework.activity);
            // The optional module is written only when it differs from its default or defaults are encoded
            if (structure.shouldEncodeElementDefault(descriptor2, 1) || homework.module != null) {
                // Uses the nullable encode call because module can still be null here when the
                // format asks for defaults.
                structure.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, homework.module);
            }
            // items is a required element, so it is written without any default check.
            structure.encodeSerializableElement(descriptor2, 2, Homework.itemSerializers[2], homework.items);
            structure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point from SerializationStrategy. An argument that is not a Homework
            // fails the cast.
            serialize(encoder, (Homework) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * One homework entry, in which content and kind are required and note is optional with null as
     * its default.
     */
    @Serializable
    public static final class Item {
        public static final Companion Companion = new Companion();
        public final String content;
        public final ItemKind kind;
        public final String note;

        /**
         * Bits are content=1, kind=2 and note=4, and the required mask is 3. Content and kind
         * alone give 3 and yield an Item with a null note. Content and note without kind give 5,
         * and since 5 & 3 = 1 it fails.
         */
        public Item(int seen, String content, ItemKind kind, String note) {
            if (3 != (seen & 3)) {
                b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 3);
                throw null;
            }
            this.content = content;
            this.kind = kind;
            if ((seen & 4) == 0) {
                this.note = null;
            } else {
                this.note = note;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            if (!Intrinsics.areEqual(this.content, item.content)) {
                return false;
            }
            if (this.kind != item.kind) {
                return false;
            }
            return Intrinsics.areEqual(this.note, item.note);
        }

        @Override
        public final int hashCode() {
            // Only note is null-checked here, and a null note adds 0. For example, a content hash
            // of 1, a kind hash of 2 and no note give (2 + 31) * 31 = 1023.
            int hashCode = (this.kind.hashCode() + (this.content.hashCode() * 31)) * 31;
            String str = this.note;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Item(content=");
            sb.append(this.content);
            sb.append(", kind=");
            sb.append(this.kind);
            sb.append(", note=");
            return q.p(sb, this.note, ')');
        }

        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.Homework.Item", serializer, 3);
                pluginSerialDescriptor.addElement("content", false);
                pluginSerialDescriptor.addElement("kind", false);
                // note is the only optional element, which matches bit 4 being the one the
                // constructor does not require.
                pluginSerialDescriptor.addElement("note", true);
                descriptor = pluginSerialDescriptor;
            }

            private $serializer() {
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public final KSerializer[] childSerializers() {
                // Entries follow element order: the content string, the ItemKind serializer, then
                // an entry built from StringSerializer for the nullable note.
                return new KSerializer[]{StringSerializer.INSTANCE, ItemKindSerializer.INSTANCE, G6.d_2.f0(StringSerializer.INSTANCE)};
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public final Item deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder structure = decoder.beginStructure(descriptor2);
                boolean sequentially = structure.decodeSequentially();
                String str = null;
                int seen = 0;
                ItemKind itemKind = null;
                String note = null;
                if (sequentially) {
                    str = structure.decodeStringElement(descriptor2, 0);
                    itemKind = (ItemKind) structure.decodeSerializableElement(descriptor2, 1, ItemKindSerializer.INSTANCE, null);
                    // note uses the nullable decode since a present note may still be null.
                    note = (String) structure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                    seen = 7;
                } else {
                    boolean reading = true;
                    while (reading) {
                        // -1 ends the loop, and indices 0 to 2 may arrive in any order. Any other
                        // index is rejected below.
                        int elementIndex = structure.decodeElementIndex(descriptor2);
                        if (elementIndex != -1) {
                            if (elementIndex != 0) {
                                if (elementIndex != 1) {
                                    if (elementIndex != 2) {
                                        throw new UnknownFieldException(elementIndex);
                                    }
                                    note = (String) structure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, note);
                                    seen |= 4;
                                } else {
                                    itemKind = (ItemKind) structure.decodeSerializableElement(descriptor2, 1, ItemKindSerializer.INSTANCE, itemKind);
                                    seen |= 2;
                                }
                            } else {
                                str = structure.decodeStringElement(descriptor2, 0);
                                seen |= 1;
                            }
                        } else {
                            reading = false;
                        }
                    }
                }
                structure.endStructure(descriptor2);
                return new Item(seen, str, itemKind, note);
            }

            public final void serialize(Encoder encoder, Item item) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(item, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder structure = encoder.beginStructure(descriptor2);
                structure.encodeStringElement(descriptor2, 0, item.content);
                structure.encodeSerializableElement(descriptor2, 1, ItemKindSerializer.INSTANCE, item.kind);
                // note follows the same rule as Homework's module: it is left out when null unless
                // the format encodes defaults, and otherwise written with the nullable call.
                if (structure.shouldEncodeElementDefault(descriptor2, 2) || item.note != null) {
                    structure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, item.note);
                }
                structure.endStructure(descriptor2);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public void serialize(Encoder encoder, Object obj) {
                // Untyped entry point from SerializationStrategy. An argument that is not an Item
                // fails the cast.
                serialize(encoder, (Item) obj);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer[] typeParametersSerializers() {
                return b0_2.b;
            }

            @Override // kotlinx.serialization.KSerializer
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        public static final class Companion {
            /**
             * Returns the shared Item serializer singleton rather than a new instance.
             */
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }
}
