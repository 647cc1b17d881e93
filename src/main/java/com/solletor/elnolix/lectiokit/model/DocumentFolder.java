/*
 * Represents a folder in a tree, with an id, a name, an activity flag and a list of child folders
 * of the same type, and makes it both kotlinx-serializable and Android-Parcelable. The nested
 * $serializer handles the child list by wrapping its own INSTANCE in an ElementListSerializer, so
 * encoding and decoding recurse through the whole tree. writeToParcel likewise writes the child
 * count and then calls writeToParcel on each child. The mask constructor used by deserialization
 * requires all four elements.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;


import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCodes;

import app.parcelable.ModelCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import serialhelpers.ElementListSerializer;
import serialhelpers.SerializerSupport;

@Serializable
public final class DocumentFolder implements Parcelable {

    public static final Companion Companion = new Companion();

    /**
     * Reading from a parcel is delegated to ModelCreator, which has to consume values in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<DocumentFolder> CREATOR = new ModelCreator(11);

    public final String folderId;
    public final String folderName;
    public final boolean isActivityFolder;
    /**
     * May be empty; each child can hold its own subfolders, so the data forms a tree of any depth.
     */
    public final List<DocumentFolder> subfolders;


    /**
     * Direct constructor. It stores the given list reference itself rather than a copy, so later
     * changes to that list show through subfolders.
     */
    public DocumentFolder(String folderId, String folderName, boolean isActivityFolder, ArrayList subfolders) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.isActivityFolder = isActivityFolder;
        this.subfolders = subfolders;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DocumentFolder)) {
                return false;
            } else {
                DocumentFolder documentFolder = (DocumentFolder) other;
                if (!Intrinsics.areEqual(this.folderId, documentFolder.folderId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.folderName, documentFolder.folderName)) {
                    return false;
                } else if (this.isActivityFolder != documentFolder.isActivityFolder) {
                    return false;
                } else {
                    // List equality compares children pairwise with DocumentFolder.equals, so two
                    // folders are equal only if their whole subtrees match.
                    return Intrinsics.areEqual(this.subfolders, documentFolder.subfolders);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the id hash times 31, mixes in the name and the flag through HashCodes, then
        // adds the list hash, which in turn hashes every child folder recursively.
        int hash = this.folderId.hashCode() * 31;
        hash = HashCodes.combineString(hash, 31, this.folderName);
        return this.subfolders.hashCode() + HashCodes.combineBoolean(hash, this.isActivityFolder, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DocumentFolder(id=");
        builder.append(this.folderId);
        builder.append(", name=");
        builder.append(this.folderName);
        builder.append(", isActivityFolder=");
        builder.append(this.isActivityFolder);
        builder.append(", subfolders=");
        return MessageBuilder.appendAndFinish(builder, this.subfolders, ')');
    }

    public static final class Companion {

        public Companion() {
        }

        public final KSerializer<DocumentFolder> serializer() {
            return DocumentFolder.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; all four elements must have been decoded.
    public DocumentFolder(int seen, String folderId,
                          String folderName, boolean isActivityFolder,
                          List subfolders) {
        // 15 is bits 0 to 3, one per element, so every element is required. For example, seen = 11
        // (the flag missing) gives 11 & 15 = 11, and the missing-fields helper is called.
        if (15 != (seen & 15)) {
            SerializerSupport.throwMissingFields($serializer.INSTANCE.getDescriptor(), seen, 15);
            throw null;
        }

        this.folderId = folderId;
        this.folderName = folderName;
        this.isActivityFolder = isActivityFolder;
        this.subfolders = subfolders;
    }

    public static final class $serializer implements GeneratedSerializer<DocumentFolder> {
        public static final DocumentFolder.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public void serialize(Encoder encoder, DocumentFolder value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = (CompositeEncoder) encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.folderId);
            output.encodeStringElement(descriptor, 1, value.folderName);
            output.encodeBooleanElement(descriptor, 2, value.isActivityFolder);
            // The subfolder list uses a list serializer built around this same INSTANCE, so each
            // child is written by this method in turn.
            output.encodeSerializableElement(descriptor, 3, (KSerializer) (new ElementListSerializer(INSTANCE, 0)), value.subfolders);
            output.endStructure(descriptor);
        }

        @Override
        public DocumentFolder deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = (CompositeDecoder) decoder.beginStructure(descriptor);
            String folderId;
            List subfolders;
            boolean isActivityFolder;
            String folderName;
            int seen;
            // Sequential mode reads the four elements in index order and sets seen to 15;
            // otherwise the loop below takes elements by index in whatever order they come.
            if (input.decodeSequentially()) {
                folderId = input.decodeStringElement(descriptor, 0);
                folderName = input.decodeStringElement(descriptor, 1);
                isActivityFolder = input.decodeBooleanElement(descriptor, 2);
                subfolders = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) (new ElementListSerializer(INSTANCE, 0)), null);
                seen = 15;
            } else {
                boolean reading = true;
                isActivityFolder = false;
                folderId = null;
                folderName = null;
                subfolders = null;
                seen = 0;

                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 ends the structure, and any index beyond 3 is unknown and raises
                        // UnknownFieldException.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            folderId = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            folderName = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            isActivityFolder = input.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // The earlier list is passed as the previous value in case the element
                            // repeats.
                            subfolders = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) (new ElementListSerializer(INSTANCE, 0)), subfolders);
                            seen |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            return new DocumentFolder(seen, folderId, folderName, isActivityFolder, subfolders);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Same order as the descriptor: two strings, a boolean and the recursive list
            // serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, new ElementListSerializer(INSTANCE, 0)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        static {
            DocumentFolder.$serializer serializer = new DocumentFolder.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.DocumentFolder", serializer, 4);
            // All four elements are added as non-optional, matching the mask 15 checked in the
            // constructor.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("isActivityFolder", false);
            serialDescriptor.addElement("subfolders", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning no special contents such as file descriptors are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.folderId);
        dest.writeString(this.folderName);
        // The flag is written as an int, 1 for true and 0 for false.
        dest.writeInt(this.isActivityFolder ? 1 : 0);
        List targetList = this.subfolders;
        // The child count is written before the children so the reader knows how many nested
        // folders follow; an empty list writes only 0.
        dest.writeInt(targetList.size());

        Iterator iterator = targetList.iterator();

        // Each child writes its own fields and child count inline, so the parcel holds the tree
        // depth-first with no per-child class header.
        while (iterator.hasNext()) {
            ((DocumentFolder) iterator.next()).writeToParcel(dest, flags);
        }

    }
}
