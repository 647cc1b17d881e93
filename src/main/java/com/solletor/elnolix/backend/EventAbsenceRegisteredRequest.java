/*
 * Builds the request body that reports absence registrations: a list of Submission records plus an
 * activities list whose entries are built from Activity objects. Only registrations (element 0)
 * and activities (element 1, optional) are part of the serial form; activityList stays in memory
 * and feeds the derivation of activities. The public constructor always derives activities from
 * the given activityList, while the decoding constructor derives it only when the input lacked
 * activities. Serialize leaves activities out when it would equal that derived list and defaults
 * are not being encoded. Element 0 uses the nested Submission record's own serializer.
 */
package com.solletor.elnolix.backend;

import kotlin.jvm.internal.Intrinsics;
import A.f_2;

import I5.B_2;
import I5.t_2;

import androidx.datastore.preferences.protobuf.q;

import com.solletor.elnolix.lectiokit.model.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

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
import kotlinx.serialization.json.JsonArray;

import u6.E_2;
import u6.b0_2;
import u6.c_2;

import v6.i;
import v6.j_2;

@Serializable
public final class EventAbsenceRegisteredRequest {

    public static final Companion Companion = new Companion();

    /**
     * Shared by childSerializers, deserialize and serialize. Index 0 is wrapped around
     * Submission's serializer for registrations, and index 1 is built from StringSerializer and
     * j_2.a for activities, so their order must match the descriptor's element indices.
     */
    public static final KSerializer[] serializers = {
        new c_2(Submission.$serializer.INSTANCE, 0),
        new c_2(new E_2(StringSerializer.INSTANCE, j_2.a, 1), 0)
    };

    /**
     * Source list of Activity objects. It is not in the descriptor, so it never appears in the
     * encoded output.
     */
    public final List activityList;
    public final List registrations;
    /**
     * Holds one entry per Activity in activityList, in the same order, unless the decoded input
     * supplied its own value.
     */
    public final List activities;

    /**
     * Constructor para deserialização.
     */
    public EventAbsenceRegisteredRequest(int seen, List list, List activitiesList) {
        // seen is the element mask from deserialize, with bit 0 for registrations and bit 1 for
        // activities, and only bit 0 is required. For example, seen = 2 (activities only) fails
        // this check, while seen = 1 passes and leads to the derivation below.
        if (1 != (seen & 1)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 1);
            throw null;
        }
        // activityList is not read from input but taken from t_2.p here, so any derived activities
        // come from that value rather than from decoded data.
        this.activityList = t_2.p;
        this.registrations = list;
        // activities absent from the input: derive it from activityList
        if ((seen & 2) == 0) {
            Iterable iterable = this.activityList;
            // collectionSizeOrDefault presizes the result to the source size when the source is a
            // Collection, and to 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Activity activity = (Activity) it.next();
                // Each activity becomes five pairs in fixed order: id and title through i.b, start
                // and end dates as epoch seconds through i.a, and teams as a JsonArray. The pair
                // array is passed to B_2.R, and that result forms one list entry.
                Pair idPair = new Pair("id", i.b(activity.id));
                Pair startPair = new Pair("start_date", i.a(activity.startDate.getEpochSecond()));
                Pair endPair = new Pair("end_date", i.a(activity.endDate.getEpochSecond()));
                Pair titlePair = new Pair("title", i.b(activity.title));
                Iterable teams = (Iterable) activity.teams;
                ArrayList teamList = new ArrayList(CollectionsKt.collectionSizeOrDefault(teams, 10));
                // Teams are converted one by one, keeping their order. For example, teams "1a" and
                // "2b" give a two-element JsonArray, and an empty teams list gives an empty array
                // rather than dropping the key.
                for (String team : (Iterable<String>) teams) {
                    teamList.add(i.b(team));
                }
                Pair[] pairs = new Pair[5];
                pairs[0] = idPair;
                pairs[1] = startPair;
                pairs[2] = endPair;
                pairs[3] = titlePair;
                pairs[4] = new Pair("teams", new JsonArray(teamList));
                arrayList.add(B_2.R(pairs));
            }
            this.activities = arrayList;
        } else {
            // When activities was present in the input it is kept as decoded, even if it does not
            // match what activityList would produce.
            this.activities = activitiesList;
        }
    }

    /**
     * Constructor principal.
     */
    public EventAbsenceRegisteredRequest(List activityList, ArrayList registrations) {
        // Only activityList is checked for null here; registrations is stored as given.
        Intrinsics.checkNotNullParameter(activityList, "activityList");
        this.activityList = activityList;
        this.registrations = registrations;
        // Unlike the decoding constructor, this one always derives activities, so a caller cannot
        // supply it directly.
        Iterable iterable = activityList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            // This is the same five-pair construction as in the decoding constructor and in
            // serialize. Any change to the keys or value encodings has to be made in all three
            // places, or serialize will no longer recognise a derived list as equal and will write
            // it out.
            Pair idPair = new Pair("id", i.b(activity.id));
            Pair startPair = new Pair("start_date", i.a(activity.startDate.getEpochSecond()));
            Pair endPair = new Pair("end_date", i.a(activity.endDate.getEpochSecond()));
            Pair titlePair = new Pair("title", i.b(activity.title));
            Iterable teams = (Iterable) activity.teams;
            ArrayList teamList = new ArrayList(CollectionsKt.collectionSizeOrDefault(teams, 10));
            for (String team : (Iterable<String>) teams) {
                teamList.add(i.b(team));
            }
            Pair[] pairs = new Pair[5];
            pairs[0] = idPair;
            pairs[1] = startPair;
            pairs[2] = endPair;
            pairs[3] = titlePair;
            pairs[4] = new Pair("teams", new JsonArray(teamList));
            arrayList.add(B_2.R(pairs));
        }
        this.activities = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventAbsenceRegisteredRequest)) {
            return false;
        }
        EventAbsenceRegisteredRequest eventAbsenceRegisteredRequest = (EventAbsenceRegisteredRequest) obj;
        // Equality compares activityList and registrations only; activities is not compared.
        return Intrinsics.areEqual(this.activityList, eventAbsenceRegisteredRequest.activityList) &&
                Intrinsics.areEqual(this.registrations, eventAbsenceRegisteredRequest.registrations);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields as equals in 31-based form, so the hash stays consistent
        // with equality.
        return this.registrations.hashCode() + this.activityList.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The text form lists activityList and registrations but not activities.
        return f_2.k(new StringBuilder("EventAbsenceRegisteredRequest(activityList=").append(this.activityList)
                .append(", registrations="), this.registrations, ')');
    }

    @Serializable
    public static final class Submission {

        public static final Companion Companion = new Companion();

        public final String activityId;
        public final String studentId;
        public final int percentage;

        /**
         * Decoding constructor: seen must have bits 0, 1 and 2 set, for activityId, studentId and
         * percentage. For example, input lacking studentId gives seen = 1 | 4 = 5, and 5 & 7 = 5
         * is not 7, so b0_2.j is called and throw null follows.
         */
        public Submission(int seen, int percentage, String activityId, String studentId) {
            if (7 != (seen & 7)) {
                b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 7);
                throw null;
            }
            this.activityId = activityId;
            this.studentId = studentId;
            this.percentage = percentage;
        }

        /**
         * The parameters put percentage first, unlike the serial order activityId, studentId,
         * percentage, so callers must pass arguments by this signature and not by element index.
         */
        public Submission(int percentage, String activityId, String studentId) {
            Intrinsics.checkNotNullParameter(activityId, "activityId");
            Intrinsics.checkNotNullParameter(studentId, "studentId");
            this.activityId = activityId;
            this.studentId = studentId;
            this.percentage = percentage;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Submission)) {
                return false;
            }
            Submission submission = (Submission) obj;
            return Intrinsics.areEqual(this.activityId, submission.activityId) &&
                    Intrinsics.areEqual(this.studentId, submission.studentId) &&
                    this.percentage == submission.percentage;
        }

        @Override
        public final int hashCode() {
            // All three fields feed the hash, matching the three fields compared in equals.
            return Integer.hashCode(this.percentage) +
                    q.i(this.activityId.hashCode() * 31, 31, this.studentId);
        }

        @Override
        public final String toString() {
            return q.o(new StringBuilder("Submission(activityId=").append(this.activityId).append(", studentId=").append(this.studentId).append(", percentage="), this.percentage, ')');
        }

        public static final class $serializer implements GeneratedSerializer {
            private static final SerialDescriptor descriptor;
            public static final $serializer INSTANCE;

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return b0_2.b;
            }

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // The element indices 0, 1 and 2 defined here are the ones deserialize and
                // serialize use, and childSerializers lists its serializers in the same order.
                PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.backend.EventAbsenceRegisteredRequest.Submission", serializer, 3);
                pluginSerialDescriptor.addElement("activityId", false);
                pluginSerialDescriptor.addElement("studentId", false);
                pluginSerialDescriptor.addElement("percentage", false);
                descriptor = pluginSerialDescriptor;
            }

            private $serializer() {}

            @Override
            public final Submission deserialize(Decoder decoder) {
                String activityId;
                String studentId;
                int percentage;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                // Sequential mode reads the three elements strictly in index order and marks all
                // of them present with 7.
                if (beginStructure.decodeSequentially()) {
                    activityId = beginStructure.decodeStringElement(descriptor2, 0);
                    studentId = beginStructure.decodeStringElement(descriptor2, 1);
                    percentage = beginStructure.decodeIntElement(descriptor2, 2);
                    seen = 7;
                } else {
                    activityId = null;
                    studentId = null;
                    boolean reading = true;
                    // The starting values, 0 for percentage and null for the ids, are only
                    // placeholders. An element that is never seen leaves its bit clear, and the
                    // constructor rejects the object before these values are stored.
                    percentage = 0;
                    seen = 0;
                    while (reading) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            reading = false;
                        } else if (decodeElementIndex == 0) {
                            activityId = beginStructure.decodeStringElement(descriptor2, 0);
                            // Each element sets its own bit. A repeated element overwrites the
                            // earlier value and sets the same bit again, so duplicates are not
                            // rejected.
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            studentId = beginStructure.decodeStringElement(descriptor2, 1);
                            seen |= 2;
                        } else if (decodeElementIndex == 2) {
                            percentage = beginStructure.decodeIntElement(descriptor2, 2);
                            seen |= 4;
                        } else {
                            // Indices beyond 2 do not belong to this descriptor and stop decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                beginStructure.endStructure(descriptor2);
                return new Submission(seen, percentage, activityId, studentId);
            }

            public final void serialize(Encoder encoder, Submission submission) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(submission, "value");
                SerialDescriptor descriptor2 = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                // Writes all three elements unconditionally, in index order.
                beginStructure.encodeStringElement(descriptor2, 0, submission.activityId);
                beginStructure.encodeStringElement(descriptor2, 1, submission.studentId);
                beginStructure.encodeIntElement(descriptor2, 2, submission.percentage);
                beginStructure.endStructure(descriptor2);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Submission) obj);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared serializers array, so these child serializers are the same
            // instances that deserialize and serialize use.
            return new KSerializer[]{EventAbsenceRegisteredRequest.serializers[0], EventAbsenceRegisteredRequest.serializers[1]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.backend.EventAbsenceRegisteredRequest", serializer, 2);
            pluginSerialDescriptor.addElement("registrations", false);
            // activities is marked optional, which is why the decoding constructor accepts a mask
            // without bit 1 and derives the list itself.
            pluginSerialDescriptor.addElement("activities", true);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final EventAbsenceRegisteredRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = EventAbsenceRegisteredRequest.serializers;
            boolean decodeSequentially = beginStructure.decodeSequentially();
            List list = null;
            List activitiesList;
            int seen;
            if (decodeSequentially) {
                // In sequential mode both elements are read and the mask is set to 3, so the
                // constructor skips its derivation branch.
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, serializers[0], null);
                activitiesList = (List) beginStructure.decodeSerializableElement(descriptor2, 1, serializers[1], null);
                seen = 3;
            } else {
                boolean reading = true;
                seen = 0;
                activitiesList = null;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // key gives the decoder the earlier result instead of null.
                        list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, serializers[0], list);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        activitiesList = (List) beginStructure.decodeSerializableElement(descriptor2, 1, serializers[1], activitiesList);
                        // Only bit 1 marks activities as supplied. If the key never appears,
                        // activitiesList stays null and the constructor replaces it with the
                        // derived list.
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // Arguments go in the order mask, registrations, activities, matching the decoding
            // constructor rather than the public one.
            return new EventAbsenceRegisteredRequest(seen, list, activitiesList);
        }

        public final void serialize(Encoder encoder, EventAbsenceRegisteredRequest eventAbsenceRegisteredRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventAbsenceRegisteredRequest, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            KSerializer[] serializers = EventAbsenceRegisteredRequest.serializers;
            // registrations is written every time, with no default check.
            beginStructure.encodeSerializableElement(descriptor2, 0, serializers[0], eventAbsenceRegisteredRequest.registrations);
            // shouldEncodeElementDefault reports whether an optional element must be written even
            // when it equals its default. When it returns true, activities is written without any
            // comparison.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 1);
            List activities = eventAbsenceRegisteredRequest.activities;
            if (!shouldEncodeElementDefault) {
                // only write activities when it differs from the value derived from activityList
                Iterable iterable = eventAbsenceRegisteredRequest.activityList;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Activity activity = (Activity) it.next();
                    Pair idPair = new Pair("id", i.b(activity.id));
                    Pair startPair = new Pair("start_date", i.a(activity.startDate.getEpochSecond()));
                    Pair endPair = new Pair("end_date", i.a(activity.endDate.getEpochSecond()));
                    Pair titlePair = new Pair("title", i.b(activity.title));
                    Iterable teams = (Iterable) activity.teams;
                    ArrayList teamList = new ArrayList(CollectionsKt.collectionSizeOrDefault(teams, 10));
                    for (String team : (Iterable<String>) teams) {
                        teamList.add(i.b(team));
                    }
                    Pair[] pairs = new Pair[5];
                    pairs[0] = idPair;
                    pairs[1] = startPair;
                    pairs[2] = endPair;
                    pairs[3] = titlePair;
                    pairs[4] = new Pair("teams", new JsonArray(teamList));
                    arrayList.add(B_2.R(pairs));
                }
                // The comparison uses list equality. For a request built with the public
                // constructor, activities came from this same loop, so the lists are equal and
                // activities is left out of the output.
                if (!Intrinsics.areEqual(activities, arrayList)) {
                    beginStructure.encodeSerializableElement(descriptor2, 1, serializers[1], activities);
                }
            } else {
                beginStructure.encodeSerializableElement(descriptor2, 1, serializers[1], activities);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EventAbsenceRegisteredRequest) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
