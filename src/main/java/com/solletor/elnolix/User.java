/*
 * Holds one user's login, profile, school, timetable configuration and settings, and converts that
 * record to and from kotlinx.serialization formats. Code that builds a User directly uses the
 * first constructor, which leaves birthday, email, telephone and infoUpdatedAt null and gives the
 * user a fresh Settings. Decoding goes through the nested $serializer: it reads elements into
 * locals, records each element it saw as a bit in a mask, and passes both to the mask constructor.
 * That constructor refuses a mask without all eight required elements and puts null or a new
 * Settings into any optional field that was absent. Encoding always writes the required elements
 * and skips an optional one that still holds that same default, so a later decode restores it.
 */
package com.solletor.elnolix;

import kotlin.jvm.internal.Intrinsics;
import elnolix.model.UserRole;
import elnolix.model.UserRoleSerializer;

import app.session.InstantSerializer;


import androidx.datastore.preferences.protobuf.q;

import com.solletor.elnolix.backend.School;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import u6.C_2;
import u6.b0_2;
import u6.d0_2;
import u6.p0_2;

/**
 * A user with its login, profile and school data.
 */
@Serializable
public final class User {

    /**
     * Static access point for the serializer, so callers can reach it without naming the nested
     * $serializer class.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            // Always the same shared instance; $serializer has no instance fields, so a single
            // instance serves every call.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Single Companion instance; it holds no state.
     */
    public static final Companion Companion = new Companion();

    /**
     * A local identifier for this user.
     */
    public final String localIdentifier;

    /**
     * The membership of this user.
     */
    public Membership membership;

    /**
     * The role of the user.
     */
    public final UserRole role;

    /**
     * The username which the user logs in with.
     */
    public final String username;

    /**
     * The password which the user logs in with.
     */
    public final String password;

    /**
     * The id of the user.
     */
    public final String userId;

    /**
     * The serialized value of the cookies that is used to maintain the session.
     */
    public String cookieBlob;

    /**
     * The full name of the user.
     */
    public String fullName;

    /**
     * The birthday of the user.
     */
    public Instant birthday;


    /**
     * A string that may be used to retrieve the right picture for the user.
     */
    public String pictureId;

    /**
     * The base class name for the user.
     */
    public final String baseClass;

    /**
     * Initials for the user, if known.
     */
    public String initials;

    /**
     * The email of the user.
     */
    public String email;

    /**
     * The telephone number of the user.
     */
    public String telephone;

    /**
     * Last time the personal user information was updated.
     */
    public Instant infoUpdatedAt;

    /**
     * The school of the user.
     */
    public final School school;

    /**
     * The timetable configuration of this user.
     */
    public Configuration configuration;

    /**
     * User settings.
     */
    public final Settings settings;

    /**
     * An identifier for this user.
     */
    public final String token;

    /**
     * Builds a user from values already in hand. Only membership, role, userId, fullName, school,
     * configuration and token are checked for null. localIdentifier, username, password and the
     * four maskable strings are not checked. Bits in $mask replace four arguments with null: 64
     * for cookieBlob, 512 for pictureId, 1024 for baseClass and 2048 for initials. The
     * deserializing constructor uses these same bit values for these fields. Example: a $mask of
     * 576 (512 | 64) keeps baseClass and initials but stores null for cookieBlob and pictureId,
     * whatever was passed in.
     */
    public User(
            String localIdentifier,
            Membership membership,
            UserRole role,
            String username,
            String password,
            String userId,
            String cookieBlob,
            String fullName,
            String pictureId,
            String baseClass,
            String initials,
            School school,
            Configuration configuration,
            String token,
            int $mask
    ) {
        // Every user built here starts with a new Settings, because this constructor takes no
        // settings argument. serialize later leaves settings out while it still equals a new
        // Settings.
        Settings settings = new Settings();
        // Local copies of the four maskable arguments, so the mask tests below can set them to
        // null without reassigning the parameters.
        String str = cookieBlob;
        String str2 = pictureId;
        String str3 = baseClass;
        String str4 = initials;
        // Any null among these fails before a single field is assigned, so no partly built User is
        // returned.
        Intrinsics.checkNotNullParameter(membership, "membership");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(school, "school");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(token, "token");
        // A set bit wins over the argument: even a non-null cookieBlob is dropped when bit 64 is
        // set.
        if (($mask & 64) != 0) {
            str = null;
        }
        if (($mask & 512) != 0) {
            str2 = null;
        }
        if (($mask & 1024) != 0) {
            str3 = null;
        }
        if (($mask & 2048) != 0) {
            str4 = null;
        }
        this.localIdentifier = localIdentifier;
        this.membership = membership;
        this.role = role;
        this.username = username;
        this.password = password;
        this.userId = userId;
        this.cookieBlob = str;
        this.fullName = fullName;
        // birthday, email, telephone and infoUpdatedAt cannot be given here. They always start
        // null and can only be filled later through their non-final public fields.
        this.birthday = null;
        this.pictureId = str2;
        this.baseClass = str3;
        this.initials = str4;
        this.email = null;
        this.telephone = null;
        this.infoUpdatedAt = null;
        this.school = school;
        this.configuration = configuration;
        // The settings reference is final, so a user keeps this one Settings object for its whole
        // life.
        this.settings = settings;
        this.token = token;
    }

    /**
     * Compares all 19 fields in declaration order and returns at the first difference. role is
     * compared by reference, and every other field goes through Intrinsics.areEqual, which treats
     * two nulls as equal. Mutable fields such as cookieBlob, membership, configuration and
     * fullName take part, so two users that were equal can stop being equal once one of them is
     * updated.
     */
    @Override
    public final boolean equals(Object Other) {
        // The same reference returns true without walking the fields.
        if (this == Other) {
            return true;
        }
        // This also returns false for null, since instanceof is false for a null reference.
        if (!(Other instanceof User)) {
            return false;
        }
        User user = (User) Other;
        String str = user.localIdentifier;
        if (!Intrinsics.areEqual(this.localIdentifier, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.membership, user.membership)) {
            return false;
        }
        if (this.role != user.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, user.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, user.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, user.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cookieBlob, user.cookieBlob)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, user.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, user.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureId, user.pictureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseClass, user.baseClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initials, user.initials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, user.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telephone, user.telephone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoUpdatedAt, user.infoUpdatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.school, user.school)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configuration, user.configuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, user.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, user.token)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the fields into one value with the usual multiply-by-31 chain, in the same order
     * equals uses. Every value mixed in comes from a field that equals also compares. A nullable
     * field adds 0 when it is null. localIdentifier, membership, role, school, configuration and
     * token are dereferenced directly. Because mutable fields feed the hash, changing them on a
     * User stored as a hash key moves it to a different bucket.
     */
    @Override
    public final int hashCode() {
        int hash = this.localIdentifier.hashCode() * 31;
        int hash1 = (this.membership.hashCode() + hash) * 31;
        int hash2 = (this.role.hashCode() + hash1) * 31;
        // i stays 0 unless infoUpdatedAt is set, and it becomes that field's contribution below.
        int i = 0;
        String str = this.username;
        // Example: with username null this step gives (hash2 + 0) * 31, so a null username still
        // shifts the running value.
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.password;
        // userId is handed to q.i together with the running value and the factor 31, rather than
        // being mixed in inline like the nullable fields.
        int hash4 = q.i((hash3 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.userId);
        String str3 = this.cookieBlob;
        // fullName goes through q.i in the same way, right after cookieBlob.
        int hash5 = q.i((hash4 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.fullName);
        Instant instant = this.birthday;
        int hash6 = (hash5 + (instant == null ? 0 : instant.hashCode())) * 31;
        String str4 = this.pictureId;
        int hash7 = (hash6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.baseClass;
        int hash8 = (hash7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.initials;
        int hash9 = (hash8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.email;
        int hash10 = (hash9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.telephone;
        int hash11 = (hash10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Instant instant2 = this.infoUpdatedAt;
        if (instant2 != null) {
            i = instant2.hashCode();
        }
        int hash12 = (hash11 + i) * 31;
        int hash13 = (this.school.hashCode() + hash12) * 31;
        int hash14 = (this.configuration.hashCode() + hash13) * 31;
        // Settings takes part only through its notificationPreferences field, which is passed to
        // q.w with the running hash, while equals compares the whole Settings object.
        int hash15 = q.w(this.settings.notificationPreferences, hash14, 31);
        // token comes last and is added with no trailing multiply, which closes the chain.
        return this.token.hashCode() + hash15;
    }

    /**
     * Writes every field as name=value inside User(...), in declaration order. Null fields print
     * as null and nested objects print through their own toString. password and cookieBlob appear
     * exactly as stored. The token and the closing parenthesis are handed to q.p together with the
     * builder.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("User(localIdentifier=");
        sb.append(this.localIdentifier);
        sb.append(", membership=");
        sb.append(this.membership);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", cookieBlob=");
        sb.append(this.cookieBlob);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", pictureId=");
        sb.append(this.pictureId);
        sb.append(", baseClass=");
        sb.append(this.baseClass);
        sb.append(", initials=");
        sb.append(this.initials);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", telephone=");
        sb.append(this.telephone);
        sb.append(", infoUpdatedAt=");
        sb.append(this.infoUpdatedAt);
        sb.append(", school=");
        sb.append(this.school);
        sb.append(", configuration=");
        sb.append(this.configuration);
        sb.append(", settings=");
        sb.append(this.settings);
        sb.append(", token=");
        return q.p(sb, this.token, ')');
    }

    /**
     * Used by deserialize to build a User from decoded values. Bit (1 << n) of mask means element
     * n of the descriptor was read. The eight required elements are bits 0, 1, 2, 5, 7, 15, 16 and
     * 18, which add up to 0x580a7, that is 360615. For each optional field, a clear bit means its
     * argument is ignored and null is stored instead, or a new Settings for settings. These are
     * the same defaults that serialize leaves out.
     */
    public User(
            int mask,
            String localIdentifier,
            Membership membership,
            UserRole role,
            String username,
            String password,
            String userId,
            String cookieBlob,
            String fullName,
            Instant birthday,
            String pictureId,
            String baseClass,
            String initials,
            String email,
            String telephone,
            Instant infoUpdatedAt,
            School school,
            Configuration configuration,
            Settings settings,
            String token
    ) {
        // Each bit of the mask marks a decoded field; all required fields must be present.
        if (360615 != (mask & 0x580a7)) {
            // Example: a payload with every element except token gives mask 0x3ffff. 0x3ffff &
            // 0x580a7 is 0x180a7, which is not 360615, so this branch is taken and no field has
            // been assigned yet. The descriptor, the received mask and the expected set are passed
            // to b0_2.j.
            b0_2.j($serializer.INSTANCE.getDescriptor(), mask, 360615);
            throw null;
        }
        // Required fields are copied with no test, since the check above proved each one was
        // decoded.
        this.localIdentifier = localIdentifier;
        this.membership = membership;
        this.role = role;
        // Bit 8 is element 3. When the input had no username, the argument is ignored and null is
        // stored.
        if ((mask & 8) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((mask & 0x10) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
        this.userId = userId;
        // Bit 0x40 also marks cookieBlob in the first constructor's $mask, though there a set bit
        // means null, while here a clear bit does.
        if ((mask & 0x40) == 0) {
            this.cookieBlob = null;
        } else {
            this.cookieBlob = cookieBlob;
        }
        this.fullName = fullName;
        if ((mask & 0x100) == 0) {
            this.birthday = null;
        } else {
            this.birthday = birthday;
        }
        if ((mask & 0x200) == 0) {
            this.pictureId = null;
        } else {
            this.pictureId = pictureId;
        }
        if ((mask & 0x400) == 0) {
            this.baseClass = null;
        } else {
            this.baseClass = baseClass;
        }
        if ((mask & 0x800) == 0) {
            this.initials = null;
        } else {
            this.initials = initials;
        }
        if ((mask & 0x1000) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((mask & 0x2000) == 0) {
            this.telephone = null;
        } else {
            this.telephone = telephone;
        }
        if ((mask & 0x4000) == 0) {
            this.infoUpdatedAt = null;
        } else {
            this.infoUpdatedAt = infoUpdatedAt;
        }
        // school and configuration are required bits 0x8000 and 0x10000, so they are stored
        // directly.
        this.school = school;
        this.configuration = configuration;
        // A missing settings element still leaves the user with a Settings object, as the first
        // constructor does, so settings is not left null by omission.
        if ((mask & 0x20000) == 0) {
            this.settings = new Settings();
        } else {
            this.settings = settings;
        }
        this.token = token;
    }

    /**
     * Serializer that maps User to 19 indexed elements. The index of each field is the same in the
     * descriptor, childSerializers, deserialize, serialize and the mask bit 1 << index. Changing
     * one of these places alone would pair fields with the wrong slots.
     */
    public static final class $serializer implements C_2 {
        /**
         * The only instance. The private constructor below blocks others, and the static block
         * needs it before descriptor is built.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Elements are listed in index order 0 to 18. The eleven given true are exactly the
            // optional fields the mask constructor may default. The eight given false are the
            // required bits in 0x580a7.
            d0_2 serialDescriptor = new d0_2("com.solletor.elnolix.User", INSTANCE, 19);
            serialDescriptor.m("localIdentifier", false);
            serialDescriptor.m("membership", false);
            serialDescriptor.m("role", false);
            serialDescriptor.m("username", true);
            serialDescriptor.m("password", true);
            serialDescriptor.m("userId", false);
            serialDescriptor.m("cookieBlob", true);
            serialDescriptor.m("fullName", false);
            serialDescriptor.m("birthday", true);
            serialDescriptor.m("pictureId", true);
            serialDescriptor.m("baseClass", true);
            serialDescriptor.m("initials", true);
            serialDescriptor.m("email", true);
            serialDescriptor.m("telephone", true);
            serialDescriptor.m("infoUpdatedAt", true);
            serialDescriptor.m("school", false);
            serialDescriptor.m("configuration", false);
            serialDescriptor.m("settings", true);
            serialDescriptor.m("token", false);
            descriptor = serialDescriptor;
        }

        /**
         * Private, so INSTANCE stays the one instance.
         */
        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            p0_2 stringSerializer = p0_2.a;
            KSerializer nullableUsernameSerializer = G6.d_2.f0(stringSerializer);
            KSerializer nullablePasswordSerializer = G6.d_2.f0(stringSerializer);
            KSerializer nullableCookieBlobSerializer = G6.d_2.f0(stringSerializer);
            InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
            KSerializer nullableBirthdaySerializer = G6.d_2.f0(instantSerializer);
            KSerializer nullablePictureIdSerializer = G6.d_2.f0(stringSerializer);
            KSerializer nullableBaseClassSerializer = G6.d_2.f0(stringSerializer);
            KSerializer nullableInitialsSerializer = G6.d_2.f0(stringSerializer);
            KSerializer nullableEmailSerializer = G6.d_2.f0(stringSerializer);
            KSerializer nullableTelephoneSerializer = G6.d_2.f0(stringSerializer);
            KSerializer nullableInfoUpdatedAtSerializer = G6.d_2.f0(instantSerializer);
            // The position in this array must match the descriptor index. Moving an entry would
            // pair a field with another field's serializer.
            return new KSerializer[]{stringSerializer, Membership.$serializer.INSTANCE, UserRoleSerializer.INSTANCE,
                    nullableUsernameSerializer, nullablePasswordSerializer, stringSerializer,
                    nullableCookieBlobSerializer, stringSerializer, nullableBirthdaySerializer,
                    nullablePictureIdSerializer, nullableBaseClassSerializer, nullableInitialsSerializer,
                    nullableEmailSerializer, nullableTelephoneSerializer, nullableInfoUpdatedAtSerializer,
                    School.$serializer.INSTANCE, Configuration.$serializer.INSTANCE, Settings.$serializer.INSTANCE,
                    stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final User deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            // The locals start null, so an element the input never carried reaches the constructor
            // as null. Its clear mask bit then tells the constructor to use the default instead.
            String localIdentifier = null;
            Settings settings;
            String password;
            Instant birthday;
            UserRole role;
            Membership membership;
            Instant infoUpdatedAt;
            String token;
            int mask;
            String baseClass;
            String pictureId;
            String fullName;
            String cookieBlob;
            String userId;
            String username;
            Configuration configuration;
            School school;
            String telephone;
            String email;
            String initials;
            if (decodeSequentially) {
                // Sequential mode takes the elements strictly by index, and null is passed as the
                // previous value because each element is read only once.
                localIdentifier = beginStructure.decodeStringElement(descriptor, 0);
                membership = (Membership) beginStructure.decodeSerializableElement(descriptor, 1,
                        Membership.$serializer.INSTANCE, null);
                role = (UserRole) beginStructure.decodeSerializableElement(descriptor, 2, UserRoleSerializer.INSTANCE, null);
                p0_2 stringSerializer = p0_2.a;
                username = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, stringSerializer,
                        null);
                password = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, stringSerializer,
                        null);
                userId = beginStructure.decodeStringElement(descriptor, 5);
                cookieBlob = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6,
                        stringSerializer, null);
                fullName = beginStructure.decodeStringElement(descriptor, 7);
                InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
                birthday = (Instant) beginStructure.decodeNullableSerializableElement(descriptor, 8,
                        instantSerializer, null);
                pictureId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 9,
                        stringSerializer, null);
                baseClass = (String) beginStructure.decodeNullableSerializableElement(descriptor, 10,
                        stringSerializer, null);
                initials = (String) beginStructure.decodeNullableSerializableElement(descriptor, 11,
                        stringSerializer, null);
                email = (String) beginStructure.decodeNullableSerializableElement(descriptor, 12, stringSerializer,
                        null);
                telephone = (String) beginStructure.decodeNullableSerializableElement(descriptor, 13,
                        stringSerializer, null);
                infoUpdatedAt = (Instant) beginStructure.decodeNullableSerializableElement(descriptor, 14,
                        instantSerializer, null);
                school = (School) beginStructure.decodeSerializableElement(descriptor, 15,
                        School.$serializer.INSTANCE, null);
                configuration = (Configuration) beginStructure.decodeSerializableElement(descriptor, 16,
                        Configuration.$serializer.INSTANCE, null);
                settings = (Settings) beginStructure.decodeSerializableElement(descriptor, 17,
                        Settings.$serializer.INSTANCE, null);
                token = beginStructure.decodeStringElement(descriptor, 18);
                // 524287 is 2^19 - 1, which sets bits 0 through 18, so the constructor's required
                // check always passes in this mode.
                mask = 524287;
            } else {
                boolean decoding = true;
                mask = 0;
                membership = null;
                birthday = null;
                email = null;
                password = null;
                username = null;
                role = null;
                infoUpdatedAt = null;
                telephone = null;
                initials = null;
                baseClass = null;
                pictureId = null;
                cookieBlob = null;
                userId = null;
                fullName = null;
                school = null;
                configuration = null;
                settings = null;
                token = null;
                // Runs until decodeElementIndex reports that the structure is done. Elements may
                // come in any order and optional ones may be missing.
                while (decoding) {
                    // -1 is the kotlinx value for no more elements. Indices 0 to 18 map to fields,
                    // and any other index is rejected below.
                    int elementIndex = beginStructure.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            localIdentifier = beginStructure.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            // The value read so far is passed as the previous value, so a repeated
                            // element is decoded with the earlier one available to its serializer.
                            membership = (Membership) beginStructure.decodeSerializableElement(descriptor, 1,
                                    Membership.$serializer.INSTANCE, membership);
                            mask |= 2;
                            break;
                        case 2:
                            role = (UserRole) beginStructure.decodeSerializableElement(descriptor, 2,
                                    UserRoleSerializer.INSTANCE, role);
                            mask |= 4;
                            break;
                        case 3:
                            username = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3,
                                    p0_2.a, username);
                            mask |= 8;
                            break;
                        case 4:
                            password = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4,
                                    p0_2.a, password);
                            mask |= 0x10;
                            break;
                        case 5:
                            userId = beginStructure.decodeStringElement(descriptor, 5);
                            mask |= 0x20;
                            break;
                        case 6:
                            cookieBlob = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6,
                                    p0_2.a, cookieBlob);
                            mask |= 0x40;
                            break;
                        case 7:
                            fullName = beginStructure.decodeStringElement(descriptor, 7);
                            mask |= 0x80;
                            break;
                        // A repeated element overwrites the earlier value and sets the same bit
                        // again, so the mask records presence, not how many times an element
                        // appeared.
                        case 8:
                            birthday = (Instant) beginStructure.decodeNullableSerializableElement(descriptor, 8,
                                    InstantSerializer.INSTANCE, birthday);
                            mask |= 0x100;
                            break;
                        case 9:
                            pictureId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 9,
                                    p0_2.a, pictureId);
                            mask |= 0x200;
                            break;
                        case 10:
                            baseClass = (String) beginStructure.decodeNullableSerializableElement(descriptor, 10,
                                    p0_2.a, baseClass);
                            mask |= 0x400;
                            break;
                        case 11:
                            initials = (String) beginStructure.decodeNullableSerializableElement(descriptor, 11,
                                    p0_2.a, initials);
                            mask |= 0x800;
                            break;
                        case 12:
                            email = (String) beginStructure.decodeNullableSerializableElement(descriptor, 12,
                                    p0_2.a, email);
                            mask |= 0x1000;
                            break;
                        case 13:
                            telephone = (String) beginStructure.decodeNullableSerializableElement(descriptor, 13,
                                    p0_2.a, telephone);
                            mask |= 0x2000;
                            break;
                        case 14:
                            infoUpdatedAt = (Instant) beginStructure.decodeNullableSerializableElement(descriptor,
                                    14, InstantSerializer.INSTANCE, infoUpdatedAt);
                            mask |= 0x4000;
                            break;
                        case 15:
                            school = (School) beginStructure.decodeSerializableElement(descriptor, 15,
                                    School.$serializer.INSTANCE, school);
                            mask = 0x8000 | mask;
                            break;
                        case 16:
                            configuration = (Configuration) beginStructure.decodeSerializableElement(descriptor, 16,
                                    Configuration.$serializer.INSTANCE, configuration);
                            mask = 0x10000 | mask;
                            break;
                        case 17:
                            // A decoded settings element sets bit 0x20000, so the constructor
                            // keeps it instead of making a new Settings.
                            settings = (Settings) beginStructure.decodeSerializableElement(descriptor, 17,
                                    Settings.$serializer.INSTANCE, settings);
                            mask = 0x20000 | mask;
                            break;
                        case 18:
                            token = beginStructure.decodeStringElement(descriptor, 18);
                            mask |= 0x40000;
                            break;
                        default:
                            // An index outside 0 to 18 that is not -1 is thrown as q6.j_2, so
                            // decoding stops before endStructure.
                            throw new q6.j_2(elementIndex);
                    }
                }
            }
            // The structure is closed only after every element has been consumed. The
            // required-field check runs afterwards, inside the constructor.
            beginStructure.endStructure(descriptor);
            return new User(mask, localIdentifier, membership, role, username, password, userId, cookieBlob,
                    fullName, birthday, pictureId, baseClass, initials, email, telephone, infoUpdatedAt, school,
                    configuration, settings, token);
        }

        /**
         * Writes each required element unconditionally. An optional element is written only if the
         * encoder asks for defaults through shouldEncodeElementDefault, or if its value differs
         * from the default: null, or a new Settings for settings. Example: when defaults are not
         * requested and email is the only optional string set, elements 0, 1, 2, 5, 7, 12, 15, 16
         * and 18 are written, plus 17 if settings differs from new Settings().
         */
        public final void serialize(Encoder encoder, User user) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(user, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, user.localIdentifier);
            beginStructure.encodeSerializableElement(descriptor, 1, Membership.$serializer.INSTANCE,
                    user.membership);
            beginStructure.encodeSerializableElement(descriptor, 2, UserRoleSerializer.INSTANCE, user.role);
            // A null username is the default, so it is skipped unless defaults are requested.
            // Decoding the output then gives null again through the mask constructor.
            boolean shouldEncodeUsername = beginStructure.shouldEncodeElementDefault(descriptor, 3);
            String username = user.username;
            if (shouldEncodeUsername || username != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, p0_2.a, username);
            }
            boolean shouldEncodePassword = beginStructure.shouldEncodeElementDefault(descriptor, 4);
            String password = user.password;
            if (shouldEncodePassword || password != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, p0_2.a, password);
            }
            beginStructure.encodeStringElement(descriptor, 5, user.userId);
            // cookieBlob follows the same rule: leaving it out when null loses nothing, since the
            // decode side restores null.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || user.cookieBlob != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 6, p0_2.a, user.cookieBlob);
            }
            // fullName and userId are required, so they are written even when other data is
            // absent.
            beginStructure.encodeStringElement(descriptor, 7, user.fullName);
            if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || user.birthday != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 8, InstantSerializer.INSTANCE,
                        user.birthday);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || user.pictureId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 9, p0_2.a, user.pictureId);
            }
            boolean shouldEncodeBaseClass = beginStructure.shouldEncodeElementDefault(descriptor, 10);
            String baseClass = user.baseClass;
            if (shouldEncodeBaseClass || baseClass != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 10, p0_2.a, baseClass);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || user.initials != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 11, p0_2.a, user.initials);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || user.email != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 12, p0_2.a, user.email);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || user.telephone != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 13, p0_2.a, user.telephone);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || user.infoUpdatedAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 14, InstantSerializer.INSTANCE,
                        user.infoUpdatedAt);
            }
            beginStructure.encodeSerializableElement(descriptor, 15, School.$serializer.INSTANCE, user.school);
            beginStructure.encodeSerializableElement(descriptor, 16, Configuration.$serializer.INSTANCE,
                    user.configuration);
            boolean shouldEncodeSettings = beginStructure.shouldEncodeElementDefault(descriptor, 17);
            Settings settings = user.settings;
            // settings is compared with a newly built Settings through equals. When they are
            // equal, element 17 is left out and decoding rebuilds a new Settings in its place.
            if (shouldEncodeSettings || !Intrinsics.areEqual(settings, new Settings())) {
                beginStructure.encodeSerializableElement(descriptor, 17, Settings.$serializer.INSTANCE, settings);
            }
            // token, the last required element, is always written before the structure closes.
            beginStructure.encodeStringElement(descriptor, 18, user.token);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (User) value);
        }
    }
}
