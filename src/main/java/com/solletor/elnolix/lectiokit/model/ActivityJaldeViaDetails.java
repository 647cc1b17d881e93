/*
 * Groups two lists of Activity, a list of JaldeViaEntry values and a String-to-Integer map named
 * modules, all required, for kotlinx.serialization. The static block at the end of the class fills
 * the serializers array. $serializer reads every element through that array, so childSerializers,
 * deserialize and serialize share the same instances. Decoding tracks a four-bit mask, and the
 * constructor builds the object only when it equals 15. Writing emits the four elements in index
 * order without any optional handling.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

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

import u6.E_2;
import u6.b0_2;
import u6.c_2;

@Serializable
public final class ActivityJaldeViaDetails {
    public static final Companion Companion = new Companion();
    public final List<Activity> activities;
    public final List<Activity> excludedActivities;
    public final List<JaldeViaEntry> entries;
    public final Map<String, Integer> modules;
    /**
     * Assigned in the static block at the end of the class; slot i is the serializer for element
     * i.
     */
    public static final KSerializer[] serializers;

    public static final class Companion {
        public final KSerializer serializer() {
            return ActivityJaldeViaDetails.$serializer.INSTANCE;
        }
    }

    /**
     * The mask bits are 1 for activities, 2 for excludedActivities, 4 for entries and 8 for
     * modules. For example, input missing modules yields 7, and 7 & 15 = 7 is not 15, so no fields
     * are set.
     */
    public ActivityJaldeViaDetails(int i, List<Activity> activities, List<Activity> excludedActivities, List<JaldeViaEntry> entries, Map<String, Integer> modules) {
        // every field is required, so all four bits of the mask must be set
        if (15 != (i & 0xf)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), i, 15);
            throw null;
        }
        this.activities = activities;
        this.excludedActivities = excludedActivities;
        this.entries = entries;
        this.modules = modules;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityJaldeViaDetails)) {
            return false;
        } else {
            ActivityJaldeViaDetails details = (ActivityJaldeViaDetails) other;
            if (!Intrinsics.areEqual(this.activities, details.activities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.excludedActivities, details.excludedActivities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entries, details.entries)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.modules, details.modules);
            }
        }
    }

    public int hashCode() {
        // This is a 31-multiplier fold over activities, excludedActivities, entries and modules,
        // in the same order that equals checks them.
        int hash = this.activities.hashCode() * 31;
        hash = (hash + this.excludedActivities.hashCode()) * 31;
        hash = (hash + this.entries.hashCode()) * 31;
        return hash + this.modules.hashCode();
    }

    public String toString() {
        return "ActivityJaldeViaDetails(activities=" + this.activities + ", excludedActivities=" + this.excludedActivities + ", entries=" + this.entries + ", modules=" + this.modules + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = ActivityJaldeViaDetails.serializers;
            // Returns the four shared slots in descriptor order; no element here needs a
            // serializer built separately.
            return new KSerializer[]{fieldSerializers[0], fieldSerializers[1], fieldSerializers[2], fieldSerializers[3]};
        }

        public final ActivityJaldeViaDetails deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] fieldSerializers = ActivityJaldeViaDetails.serializers;
            List entries;
            Map modules;
            int mask;
            List activities;
            List excludedActivities;
            // Sequential mode guarantees that all four elements are present in order, so the mask
            // is set to 15 outright.
            if (composite.decodeSequentially()) {
                activities = (List) composite.decodeSerializableElement(desc, 0, fieldSerializers[0], (Object) null);
                excludedActivities = (List) composite.decodeSerializableElement(desc, 1, fieldSerializers[1], (Object) null);
                entries = (List) composite.decodeSerializableElement(desc, 2, fieldSerializers[2], (Object) null);
                modules = (Map) composite.decodeSerializableElement(desc, 3, fieldSerializers[3], (Object) null);
                mask = 15;
            } else {
                boolean reading = true;
                int seenMask = 0;
                activities = null;
                List excludedList = null;
                List entryList = null;
                Map moduleMap = null;

                loop:
                while (reading) {
                    // Indexed mode loops until the decoder returns -1. For example, indices 3, 0,
                    // 1, 2 give 8 | 1 | 2 | 4 = 15, which the constructor accepts.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break loop;
                        case 0:
                            activities = (List) composite.decodeSerializableElement(desc, 0, fieldSerializers[0], activities);
                            seenMask |= 1;
                            break;
                        case 1:
                            excludedList = (List) composite.decodeSerializableElement(desc, 1, fieldSerializers[1], excludedList);
                            seenMask |= 2;
                            break;
                        case 2:
                            entryList = (List) composite.decodeSerializableElement(desc, 2, fieldSerializers[2], entryList);
                            seenMask |= 4;
                            break;
                        case 3:
                            // The map read so far is passed as the previous value, so a repeated
                            // "modules" key is decoded with it as the starting point.
                            moduleMap = (Map) composite.decodeSerializableElement(desc, 3, fieldSerializers[3], moduleMap);
                            seenMask |= 8;
                            break;
                        default:
                            // Any index above 3 has no descriptor element.
                            throw new UnknownFieldException(index);
                    }
                }

                // Moves the loop locals into the variables shared with the sequential branch, so a
                // single constructor call covers both.
                modules = moduleMap;
                mask = seenMask;
                excludedActivities = excludedList;
                entries = entryList;
            }

            // Closes the structure before construction, so a mask failure is raised only after the
            // input has been consumed.
            composite.endStructure(desc);
            return new ActivityJaldeViaDetails(mask, activities, excludedActivities, entries, modules);
        }

        public final void serialize(Encoder encoder, ActivityJaldeViaDetails value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            KSerializer[] fieldSerializers = ActivityJaldeViaDetails.serializers;
            // Every element is written unconditionally, because all four are required on reading
            // as well.
            composite.encodeSerializableElement(desc, 0, fieldSerializers[0], value.activities);
            composite.encodeSerializableElement(desc, 1, fieldSerializers[1], value.excludedActivities);
            composite.encodeSerializableElement(desc, 2, fieldSerializers[2], value.entries);
            composite.encodeSerializableElement(desc, 3, fieldSerializers[3], value.modules);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActivityJaldeViaDetails) value);
        }

        static {
            // The four addElement calls fix the element names and indices 0 to 3, and each false
            // marks its element as required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.ActivityJaldeViaDetails", INSTANCE, 4);
            generatedDescriptor.addElement("activities", false);
            generatedDescriptor.addElement("excludedActivities", false);
            generatedDescriptor.addElement("entries", false);
            generatedDescriptor.addElement("modules", false);
            descriptor = generatedDescriptor;
        }
    }

    static {
        // Slots 0 and 1 are built identically from Activity's serializer for the two activity
        // lists, and slot 2 from JaldeViaEntry's. Slot 3 is built from StringSerializer and
        // IntSerializer, matching the Map<String, Integer> type of modules.
        KSerializer[] array = new KSerializer[]{new c_2(Activity.$serializer.INSTANCE, 0), new c_2(Activity.$serializer.INSTANCE, 0), new c_2(JaldeViaEntry.$serializer.INSTANCE, 0), new E_2(StringSerializer.INSTANCE, IntSerializer.INSTANCE, 1)};
        serializers = array;
    }
}
