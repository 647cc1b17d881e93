/*
 * Holds a set of feature switches, a diagnostics integer and an optional nested ID card, and
 * converts both types to and from kotlinx.serialization formats. Reading goes through each nested
 * $serializer.deserialize, which collects element values plus a bit mask of the elements that
 * arrived, then passes both to the mask-taking constructor. There, Configuration fills any absent
 * element with false, 0 or null, while IdCard insists on its first five elements. Writing goes
 * through serialize, which leaves out any Configuration element, or the IdCard barcode, that still
 * holds its default unless the encoder asks for defaults. Each Companion hands out the single
 * serializer instance, and equals, hashCode and toString cover every field in element order.
 */
package com.solletor.elnolix;


import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.HashCombiner;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import internal.PluginHelpers;
import internal.PluginSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import builtins.BuiltinSerializers;

/**
 * Instances cannot change after construction: every field is final and public, so callers read the
 * fields directly and there are no setters here.
 */
@Serializable
public final class Configuration {

    /**
     * Static entry point whose serializer() returns $serializer.INSTANCE, which is how callers
     * reach the serializer for this type.
     */
    public static final Companion Companion = new Companion();
    /**
     * Nullable: it is null both when the element is absent and when it was decoded as an explicit
     * null, so after decoding the two cases look the same.
     */
    public final IdCard idCard;
    /**
     * An int that is carried through unchanged; no bit of it is read in this class, and 0 is the
     * default that serialize omits.
     */
    public final int diagnosticsFlags;
    /**
     * Each boolean defaults to false, both in the no-arg constructor and when its element is
     * missing from decoded input; serialize omits a false value unless the encoder wants defaults.
     */
    public final boolean askForRating;
    public final boolean askForRatingDiscreet;
    public final boolean useProfilePictureCache;
    public final boolean developerShowcaseEnabled;
    public final boolean showAbsenceRegistration;
    public final boolean enableAbsenceRegistration;
    public final boolean showCurrentInformation;
    public final boolean enableEvents;

    // Bit n of seenMask is set when element n was present in the decoded input.
    public Configuration(int seenMask, boolean askForRating, boolean askForRatingDiscreet, boolean useProfilePictureCache, boolean developerShowcaseEnabled, IdCard idCard, int diagnosticsFlags, boolean showAbsenceRegistration, boolean enableAbsenceRegistration, boolean showCurrentInformation, boolean enableEvents) {
        // Parameters follow element index order 0 to 9, not field declaration order, so bit n
        // pairs with the nth argument after seenMask, and idCard, the fifth, owns 0x10. For
        // example, seenMask 0x21 has bit 0 and bit 5 set, so it keeps askForRating and
        // diagnosticsFlags from the arguments and resets the other eight fields to their defaults.
        if ((seenMask & 1) == 0) {
            this.askForRating = false;
        } else {
            this.askForRating = askForRating;
        }
        if ((seenMask & 2) == 0) {
            this.askForRatingDiscreet = false;
        } else {
            this.askForRatingDiscreet = askForRatingDiscreet;
        }
        if ((seenMask & 4) == 0) {
            this.useProfilePictureCache = false;
        } else {
            this.useProfilePictureCache = useProfilePictureCache;
        }
        if ((seenMask & 8) == 0) {
            this.developerShowcaseEnabled = false;
        } else {
            this.developerShowcaseEnabled = developerShowcaseEnabled;
        }
        // Only the mask decides, so an absent idCard becomes null even if a non-null IdCard was
        // passed in.
        if ((seenMask & 0x10) == 0) {
            this.idCard = null;
        } else {
            this.idCard = idCard;
        }
        if ((seenMask & 0x20) == 0) {
            this.diagnosticsFlags = 0;
        } else {
            this.diagnosticsFlags = diagnosticsFlags;
        }
        if ((seenMask & 0x40) == 0) {
            this.showAbsenceRegistration = false;
        } else {
            this.showAbsenceRegistration = showAbsenceRegistration;
        }
        if ((seenMask & 0x80) == 0) {
            this.enableAbsenceRegistration = false;
        } else {
            this.enableAbsenceRegistration = enableAbsenceRegistration;
        }
        if ((seenMask & 0x100) == 0) {
            this.showCurrentInformation = false;
        } else {
            this.showCurrentInformation = showCurrentInformation;
        }
        // Bits above 0x200 are not tested; 1023 (0x3FF), which sequential decoding passes, keeps
        // all ten arguments.
        if ((seenMask & 0x200) == 0) {
            this.enableEvents = false;
        } else {
            this.enableEvents = enableEvents;
        }
    }

    /**
     * Gives the same state as the mask constructor with seenMask 0: every boolean false,
     * diagnosticsFlags 0 and idCard null. Because serialize skips default elements, an instance
     * built here writes no elements unless the encoder asks for defaults.
     */
    public Configuration() {
        this.askForRating = false;
        this.askForRatingDiscreet = false;
        this.useProfilePictureCache = false;
        this.developerShowcaseEnabled = false;
        this.idCard = null;
        this.diagnosticsFlags = 0;
        this.showAbsenceRegistration = false;
        this.enableAbsenceRegistration = false;
        this.showCurrentInformation = false;
        this.enableEvents = false;
    }

    @Override
    public final boolean equals(Object object) {
        boolean ownEnableEvents;
        block12 : {
            block11 : {
                // Identity short-circuit. The labelled blocks below send every mismatch to the
                // false return, and only a full match falls through to the true one.
                if (this == object) {
                    return true;
                }
                // An object that is not a Configuration, including null, fails instanceof and
                // reaches the false return.
                if (!(object instanceof Configuration)) break block11;
                object = (Configuration)object;
                if (this.askForRating != ((Configuration)object).askForRating) break block11;
                if (this.askForRatingDiscreet != ((Configuration)object).askForRatingDiscreet) break block11;
                if (this.useProfilePictureCache != ((Configuration)object).useProfilePictureCache) break block11;
                if (this.developerShowcaseEnabled != ((Configuration)object).developerShowcaseEnabled) break block11;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls IdCard.equals,
                // so cards count as equal field by field, not by identity.
                if (!Intrinsics.areEqual(this.idCard, ((Configuration)object).idCard)) break block11;
                if (this.diagnosticsFlags != ((Configuration)object).diagnosticsFlags) break block11;
                if (this.showAbsenceRegistration != ((Configuration)object).showAbsenceRegistration) break block11;
                if (this.enableAbsenceRegistration != ((Configuration)object).enableAbsenceRegistration) break block11;
                if (this.showCurrentInformation != ((Configuration)object).showCurrentInformation) break block11;
                ownEnableEvents = this.enableEvents;
                boolean otherEnableEvents = ((Configuration)object).enableEvents;
                // Control leaves block12 and returns true only when this last field also matches.
                if (ownEnableEvents == otherEnableEvents) break block12;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the ten fields into the hash in element order with multiplier 31 through
        // HashCombiner. Every field that equals compares is fed in here, so equal configurations
        // hash equally.
        int result = Boolean.hashCode(this.askForRating);
        // This first combine step is the only one that gets result already multiplied by 31; the
        // later steps pass result exactly as returned.
        result = HashCombiner.combineBoolean(result * 31, this.askForRatingDiscreet, 31);
        result = HashCombiner.combineBoolean(result, this.useProfilePictureCache, 31);
        result = HashCombiner.combineBoolean(result, this.developerShowcaseEnabled, 31);
        IdCard idCard = this.idCard;
        // A missing card contributes 0, so a null idCard does not throw; the sum is then
        // multiplied by 31 by hand before diagnosticsFlags is combined.
        int idCardHash = idCard == null ? 0 : idCard.hashCode();
        result = (result + idCardHash) * 31;
        // The arguments are in a different order here: the int comes first and the running result
        // second, unlike the boolean calls.
        result = HashCombiner.combineInt(this.diagnosticsFlags, result, 31);
        result = HashCombiner.combineBoolean(result, this.showAbsenceRegistration, 31);
        result = HashCombiner.combineBoolean(result, this.enableAbsenceRegistration, 31);
        result = HashCombiner.combineBoolean(result, this.showCurrentInformation, 31);
        // The last field's hash is added without a further multiply.
        return Boolean.hashCode(this.enableEvents) + result;
    }

    @Override
    public final String toString() {
        // Prints every field in element order; idCard prints through IdCard.toString, or as null.
        IdCard card = this.idCard;
        int flags = this.diagnosticsFlags;
        return "Configuration(askForRating=" + this.askForRating + ", askForRatingDiscreet=" + this.askForRatingDiscreet + ", useProfilePictureCache=" + this.useProfilePictureCache + ", developerShowcaseEnabled=" + this.developerShowcaseEnabled + ", idCard=" + card + ", diagnosticsFlags=" + flags + ", showAbsenceRegistration=" + this.showAbsenceRegistration + ", enableAbsenceRegistration=" + this.enableAbsenceRegistration + ", showCurrentInformation=" + this.showCurrentInformation + ", enableEvents=" + this.enableEvents + ")";
    }

    /**
     * Single serializer that the Companion exposes. Its descriptor gives the ten elements their
     * names and indices, and deserialize's switch, serialize's encode calls and childSerializers
     * all use those indices, so the four must stay in step.
     */
    public static final class $serializer
    implements GeneratedSerializer {
        /**
         * Initialised before the static block, which passes INSTANCE into the descriptor; Java
         * runs static initialisers in text order, so declaring this after the block would hand the
         * descriptor a null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and the count 10 matches the ten
            // addElement calls below.
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.Configuration", INSTANCE, 10);
            // Every element is added with the flag true, matching the constructor, which supplies
            // a default for any element missing from input; the add order fixes the indices 0 to
            // 9.
            pluginSerialDescriptor.addElement("askForRating", true);
            pluginSerialDescriptor.addElement("askForRatingDiscreet", true);
            pluginSerialDescriptor.addElement("useProfilePictureCache", true);
            pluginSerialDescriptor.addElement("developerShowcaseEnabled", true);
            pluginSerialDescriptor.addElement("idCard", true);
            pluginSerialDescriptor.addElement("diagnosticsFlags", true);
            pluginSerialDescriptor.addElement("showAbsenceRegistration", true);
            pluginSerialDescriptor.addElement("enableAbsenceRegistration", true);
            pluginSerialDescriptor.addElement("showCurrentInformation", true);
            pluginSerialDescriptor.addElement("enableEvents", true);
            descriptor = pluginSerialDescriptor;
        }

        @Override
        public final Configuration deserialize(Decoder decoder) {
            // Rejects a null decoder up front; Intrinsics.checkNotNullParameter throws when its
            // argument is null.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // A format that reports decodeSequentially guarantees every element in index order, so
            // the fast path reads all ten directly without asking for indices.
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            int seenMask = 0;
            boolean askForRating;
            boolean askForRatingDiscreet;
            boolean useProfilePictureCache;
            boolean developerShowcaseEnabled;
            IdCard idCard;
            int diagnosticsFlags;
            boolean showAbsenceRegistration;
            boolean enableAbsenceRegistration;
            boolean showCurrentInformation;
            boolean enableEvents;
            if (decodeSequentially) {
                askForRating = compositeDecoder.decodeBooleanElement(descriptor, 0);
                askForRatingDiscreet = compositeDecoder.decodeBooleanElement(descriptor, 1);
                useProfilePictureCache = compositeDecoder.decodeBooleanElement(descriptor, 2);
                developerShowcaseEnabled = compositeDecoder.decodeBooleanElement(descriptor, 3);
                // A previous value of null means there is nothing earlier to merge into.
                idCard = (IdCard) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IdCard.$serializer.INSTANCE, null);
                diagnosticsFlags = compositeDecoder.decodeIntElement(descriptor, 5);
                showAbsenceRegistration = compositeDecoder.decodeBooleanElement(descriptor, 6);
                enableAbsenceRegistration = compositeDecoder.decodeBooleanElement(descriptor, 7);
                showCurrentInformation = compositeDecoder.decodeBooleanElement(descriptor, 8);
                enableEvents = compositeDecoder.decodeBooleanElement(descriptor, 9);
                // 1023 is 0x3FF, bits 0 to 9 set, which tells the constructor that every element
                // was read.
                seenMask = 1023;
            } else {
                boolean decoding = true;
                // The locals start at the defaults the constructor would use. For a missing
                // element the constructor ignores the local anyway, because it checks seenMask.
                askForRating = false;
                enableAbsenceRegistration = false;
                showAbsenceRegistration = false;
                diagnosticsFlags = 0;
                developerShowcaseEnabled = false;
                showCurrentInformation = false;
                useProfilePictureCache = false;
                askForRatingDiscreet = false;
                idCard = null;
                enableEvents = false;
                while (decoding) {
                    // Elements may arrive in any order and may repeat; a repeat overwrites the
                    // earlier value and sets the same bit again, which changes nothing in the
                    // mask.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is the decoder's signal that the structure has no more elements.
                        case -1: {
                            decoding = false;
                            break;
                        }
                        case 0: {
                            askForRating = compositeDecoder.decodeBooleanElement(descriptor, 0);
                            seenMask |= 1;
                            break;
                        }
                        case 1: {
                            askForRatingDiscreet = compositeDecoder.decodeBooleanElement(descriptor, 1);
                            seenMask |= 2;
                            break;
                        }
                        case 2: {
                            useProfilePictureCache = compositeDecoder.decodeBooleanElement(descriptor, 2);
                            seenMask |= 4;
                            break;
                        }
                        case 3: {
                            developerShowcaseEnabled = compositeDecoder.decodeBooleanElement(descriptor, 3);
                            seenMask |= 8;
                            break;
                        }
                        case 4: {
                            // The current idCard is passed as the previous value, so the decoder
                            // may build on it when the element appears more than once.
                            idCard = (IdCard) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IdCard.$serializer.INSTANCE, idCard);
                            seenMask |= 0x10;
                            break;
                        }
                        case 5: {
                            diagnosticsFlags = compositeDecoder.decodeIntElement(descriptor, 5);
                            seenMask |= 0x20;
                            break;
                        }
                        case 6: {
                            showAbsenceRegistration = compositeDecoder.decodeBooleanElement(descriptor, 6);
                            seenMask |= 0x40;
                            break;
                        }
                        case 7: {
                            enableAbsenceRegistration = compositeDecoder.decodeBooleanElement(descriptor, 7);
                            seenMask |= 0x80;
                            break;
                        }
                        case 8: {
                            showCurrentInformation = compositeDecoder.decodeBooleanElement(descriptor, 8);
                            seenMask |= 0x100;
                            break;
                        }
                        case 9: {
                            enableEvents = compositeDecoder.decodeBooleanElement(descriptor, 9);
                            seenMask |= 0x200;
                            break;
                        }
                        // An index outside 0 to 9 stops decoding with UnknownFieldException, so
                        // endStructure is not reached.
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            // The structure is closed only after the last element. The mask and the locals then go
            // to the constructor, which picks the argument or the default bit by bit.
            compositeDecoder.endStructure(descriptor);
            return new Configuration(seenMask, askForRating, askForRatingDiscreet, useProfilePictureCache, developerShowcaseEnabled, idCard, diagnosticsFlags, showAbsenceRegistration, enableAbsenceRegistration, showCurrentInformation, enableEvents);
        }

        /**
         * Writes an element only when the encoder wants defaults or the value differs from its
         * default. On formats that skip defaults, false booleans, diagnosticsFlags 0 and a null
         * idCard are left out, and decoding restores them through the mask constructor.
         */
        public final void serialize(Encoder encoder, Configuration value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // With askForRating false and shouldEncodeElementDefault false, nothing is written for
            // index 0; when askForRating is true it is written either way.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.askForRating) {
                compositeEncoder.encodeBooleanElement(descriptor, 0, value.askForRating);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.askForRatingDiscreet) {
                compositeEncoder.encodeBooleanElement(descriptor, 1, value.askForRatingDiscreet);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.useProfilePictureCache) {
                compositeEncoder.encodeBooleanElement(descriptor, 2, value.useProfilePictureCache);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.developerShowcaseEnabled) {
                compositeEncoder.encodeBooleanElement(descriptor, 3, value.developerShowcaseEnabled);
            }
            // A null idCard is written, as an explicit null through the nullable element call,
            // only when defaults are requested.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.idCard != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IdCard.$serializer.INSTANCE, value.idCard);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.diagnosticsFlags != 0) {
                compositeEncoder.encodeIntElement(descriptor, 5, value.diagnosticsFlags);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.showAbsenceRegistration) {
                compositeEncoder.encodeBooleanElement(descriptor, 6, value.showAbsenceRegistration);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.enableAbsenceRegistration) {
                compositeEncoder.encodeBooleanElement(descriptor, 7, value.enableAbsenceRegistration);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.showCurrentInformation) {
                compositeEncoder.encodeBooleanElement(descriptor, 8, value.showCurrentInformation);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.enableEvents) {
                compositeEncoder.encodeBooleanElement(descriptor, 9, value.enableEvents);
            }
            // The structure is closed after all ten checks, which run in the descriptor's index
            // order.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point for the serializer interfaces; the cast throws
            // ClassCastException when value is not a Configuration.
            serialize(encoder, (Configuration) value);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // idCard's serializer is wrapped as nullable because that element can hold null.
            KSerializer idCardSerializer = BuiltinSerializers.nullable(IdCard.$serializer.INSTANCE);
            // A new array is built on each call; its slots must keep the descriptor's order, with
            // the card at 4 and the int at 5.
            KSerializer[] serializers = new KSerializer[10];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[0] = booleanSerializer;
            serializers[1] = booleanSerializer;
            serializers[2] = booleanSerializer;
            serializers[3] = booleanSerializer;
            serializers[4] = idCardSerializer;
            serializers[5] = IntSerializer.INSTANCE;
            serializers[6] = booleanSerializer;
            serializers[7] = booleanSerializer;
            serializers[8] = booleanSerializer;
            serializers[9] = booleanSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Configuration has no type parameters, so an empty serializer array is returned.
            return PluginHelpers.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        /**
         * Lets callers get the serializer through Configuration.Companion.serializer() without
         * naming $serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Card data with five required elements, four strings and the upload flag, plus an optional
     * barcode string.
     */
    @Serializable
    public static final class IdCard {

        public static final Companion Companion = new Companion();
        /**
         * The four strings are non-null after a normal decode, because decodeStringElement returns
         * a Kotlin String and the constructor demands their bits; hashCode calls
         * logoUrl.hashCode() with no null check.
         */
        public final String logoUrl;
        public final String color;
        public final String accentColor;
        public final String footer;
        /**
         * The only nullable field: null when the element is missing or was decoded as null.
         */
        public final String barcode;
        public final boolean allowProfilePictureUpload;

        // The first five elements are required; only the barcode may be missing.
        public IdCard(int seenMask, String logoUrl, String color, String accentColor, String footer, boolean allowProfilePictureUpload, String barcode) {
            // 0x1F is 31, bits 0 to 4 for logoUrl through allowProfilePictureUpload; the mask
            // drops barcode's bit 0x20, so its presence does not matter here. For example, mask
            // 0x3B lacks only bit 2 (accentColor): 0x3B & 0x1F = 0x1B, not 31, so the
            // missing-field helper is called with the descriptor, the mask and 31.
            if ((seenMask & 0x1F) != 31) {
                PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), seenMask, 31);
            }
            this.logoUrl = logoUrl;
            this.color = color;
            this.accentColor = accentColor;
            this.footer = footer;
            this.allowProfilePictureUpload = allowProfilePictureUpload;
            // Unlike the required fields, barcode falls back to null when bit 0x20 is clear.
            if ((seenMask & 0x20) == 0) {
                this.barcode = null;
            } else {
                this.barcode = barcode;
            }
        }

        @Override
        public final boolean equals(Object object) {
            boolean ownAllowUpload;
            block9 : {
                block8 : {
                    // Same labelled-block shape as Configuration.equals: any mismatch breaks to
                    // the false return.
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof IdCard)) break block8;
                    object = (IdCard)object;
                    // firstValue and secondValue swap roles from one pair to the next, but each
                    // check still compares this card's field with the other card's through
                    // null-safe Intrinsics.areEqual.
                    String firstValue = this.logoUrl;
                    String secondValue = ((IdCard)object).logoUrl;
                    if (!Intrinsics.areEqual(firstValue, secondValue)) break block8;
                    secondValue = this.color;
                    firstValue = ((IdCard)object).color;
                    if (!Intrinsics.areEqual(secondValue, firstValue)) break block8;
                    secondValue = this.accentColor;
                    firstValue = ((IdCard)object).accentColor;
                    if (!Intrinsics.areEqual(secondValue, firstValue)) break block8;
                    secondValue = this.footer;
                    firstValue = ((IdCard)object).footer;
                    if (!Intrinsics.areEqual(secondValue, firstValue)) break block8;
                    ownAllowUpload = this.allowProfilePictureUpload;
                    boolean otherAllowUpload = ((IdCard)object).allowProfilePictureUpload;
                    if (ownAllowUpload != otherAllowUpload) break block8;
                    String ownBarcode = this.barcode;
                    // object is reused to hold the other card's barcode, which may be null;
                    // areEqual treats two nulls as equal.
                    object = ((IdCard)object).barcode;
                    boolean barcodesEqual = Intrinsics.areEqual(ownBarcode, object);
                    if (barcodesEqual) break block9;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Starts from logoUrl's hash times 31, folds the next four fields through HashCombiner
            // with 31, and adds the barcode hash last, which is 0 when barcode is null.
            int result = this.logoUrl.hashCode() * 31;
            result = HashCombiner.combineString(result, 31, this.color);
            result = HashCombiner.combineString(result, 31, this.accentColor);
            result = HashCombiner.combineString(result, 31, this.footer);
            result = HashCombiner.combineBoolean(result, this.allowProfilePictureUpload, 31);
            String barcode = this.barcode;
            int barcodeHash = barcode == null ? 0 : barcode.hashCode();
            return result + barcodeHash;
        }

        @Override
        public final String toString() {
            // Copies the fields to locals and prints them in element order; a missing barcode
            // prints as null.
            String logoUrl = this.logoUrl;
            String color = this.color;
            String accentColor = this.accentColor;
            String footer = this.footer;
            boolean allowUpload = this.allowProfilePictureUpload;
            String barcode = this.barcode;
            return "IdCard(logoUrl=" + logoUrl + ", color=" + color + ", accentColor=" + accentColor + ", footer=" + footer + ", allowProfilePictureUpload=" + allowUpload + ", barcode=" + barcode + ")";
        }

        /**
         * Same single-instance pattern as the outer serializer; the outer one reaches it through
         * IdCard.$serializer.INSTANCE for element 4.
         */
        public static final class $serializer
        implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Six elements: the first five are flagged false, matching the constructor's
                // required mask 31, and only barcode is flagged true.
                PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.Configuration.IdCard", INSTANCE, 6);
                pluginSerialDescriptor.addElement("logoUrl", false);
                pluginSerialDescriptor.addElement("color", false);
                pluginSerialDescriptor.addElement("accentColor", false);
                pluginSerialDescriptor.addElement("footer", false);
                pluginSerialDescriptor.addElement("allowProfilePictureUpload", false);
                pluginSerialDescriptor.addElement("barcode", true);
                descriptor = pluginSerialDescriptor;
            }

            @Override
            public final IdCard deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                String logoUrl;
                String barcode;
                String footer;
                boolean allowUpload;
                String accentColor;
                String color;
                int seenMask;
                // The sequential path reads all six elements in order and sets seenMask to 63
                // (0x3F), which passes the constructor's 31 check and keeps the barcode read here.
                if (compositeDecoder.decodeSequentially()) {
                    logoUrl = compositeDecoder.decodeStringElement(descriptor, 0);
                    color = compositeDecoder.decodeStringElement(descriptor, 1);
                    accentColor = compositeDecoder.decodeStringElement(descriptor, 2);
                    footer = compositeDecoder.decodeStringElement(descriptor, 3);
                    allowUpload = compositeDecoder.decodeBooleanElement(descriptor, 4);
                    barcode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                    seenMask = 63;
                } else {
                    boolean decoding = true;
                    allowUpload = false;
                    // The required strings start null. If one never arrives, its bit stays clear
                    // and the constructor's mask check calls the missing-field helper.
                    logoUrl = null;
                    color = null;
                    accentColor = null;
                    footer = null;
                    barcode = null;
                    seenMask = 0;
                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1: {
                                decoding = false;
                                break;
                            }
                            case 0: {
                                logoUrl = compositeDecoder.decodeStringElement(descriptor, 0);
                                seenMask |= 1;
                                break;
                            }
                            case 1: {
                                color = compositeDecoder.decodeStringElement(descriptor, 1);
                                seenMask |= 2;
                                break;
                            }
                            case 2: {
                                accentColor = compositeDecoder.decodeStringElement(descriptor, 2);
                                seenMask |= 4;
                                break;
                            }
                            case 3: {
                                footer = compositeDecoder.decodeStringElement(descriptor, 3);
                                seenMask |= 8;
                                break;
                            }
                            case 4: {
                                allowUpload = compositeDecoder.decodeBooleanElement(descriptor, 4);
                                seenMask |= 0x10;
                                break;
                            }
                            case 5: {
                                // The current barcode is passed as the previous value, as the
                                // outer loop does with idCard.
                                barcode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, barcode);
                                seenMask |= 0x20;
                                break;
                            }
                            // Any other index ends decoding with UnknownFieldException.
                            default: {
                                throw new UnknownFieldException(index);
                            }
                        }
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // The constructor, not this method, decides whether the mask is complete.
                return new IdCard(seenMask, logoUrl, color, accentColor, footer, allowUpload, barcode);
            }

            public final void serialize(Encoder encoder, IdCard value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                // The five required elements are written every time, in index order; only barcode
                // is conditional.
                compositeEncoder.encodeStringElement(descriptor, 0, value.logoUrl);
                compositeEncoder.encodeStringElement(descriptor, 1, value.color);
                compositeEncoder.encodeStringElement(descriptor, 2, value.accentColor);
                compositeEncoder.encodeStringElement(descriptor, 3, value.footer);
                compositeEncoder.encodeBooleanElement(descriptor, 4, value.allowProfilePictureUpload);
                // barcode is written when the encoder wants defaults or when it is non-null;
                // otherwise a null barcode is omitted and decodes back to null.
                boolean encodeDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 5);
                String barcode = value.barcode;
                if (encodeDefault || barcode != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, barcode);
                }
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped bridge; casting a value that is not an IdCard throws ClassCastException.
                serialize(encoder, (IdCard) value);
            }

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The slot order mirrors the descriptor: four strings, the boolean, then the
                // nullable string for barcode.
                KSerializer barcodeSerializer = BuiltinSerializers.nullable(stringSerializer);
                KSerializer[] kSerializerArray = new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, barcodeSerializer};
                return kSerializerArray;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // IdCard has no type parameters, so the empty array is returned.
                return PluginHelpers.EMPTY_SERIALIZERS;
            }
        }

        public static final class Companion {
            /**
             * Gives callers the IdCard serializer, the same instance the outer serializer uses for
             * element 4.
             */
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

    }

}
