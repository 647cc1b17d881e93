package G6;

/**
 * The app's session state (not a library class): what MainActivity shows is decided by which
 * subclass it holds. LoggedOut (no user), OnboardingState (a trial user still in onboarding) and
 * LoggedIn (a signed-in user with client, cache and picture service). MainActivity keeps it in its
 * {@code state} field and switches it through applyUserState.
 */
public abstract class d_2 {

    // R8 also merged static helpers of kotlinx.serialization's BuiltinSerializersKt into this class:

    /** BuiltinSerializersKt.getNullable(serializer) */
    public static kotlinx.serialization.KSerializer f0(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    /** BuiltinSerializersKt.ListSerializer(elementSerializer): the ArrayList serializer, u6.c_2 kind 0 */
    public static u6.c_2 a(kotlinx.serialization.KSerializer elementSerializer) {
        return new u6.c_2(elementSerializer, 0);
    }

    // ... and the static readers of play-services' SafeParcelReader
    // (com.google.android.gms.common.internal.safeparcel.SafeParcelReader), used by
    // app.parcelable.ModelCreator:

    /** SafeParcelReader.validateObjectHeader(parcel): the end position of the object */
    public static int d1(android.os.Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
    }

    /** SafeParcelReader.readInt(parcel, header) */
    public static int E0(android.os.Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
    }

    /** SafeParcelReader.readLong(parcel, header) */
    public static long F0(android.os.Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
    }

    /** SafeParcelReader.readBoolean(parcel, header) */
    public static boolean D0(android.os.Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
    }

    /** SafeParcelReader.createString(parcel, header) */
    public static String k(android.os.Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
    }

    /** SafeParcelReader.createParcelable(parcel, header, creator) */
    public static android.os.Parcelable j(android.os.Parcel parcel, int header, android.os.Parcelable.Creator creator) {
        return (android.os.Parcelable) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /** SafeParcelReader.skipUnknownField(parcel, header) */
    public static void W0(android.os.Parcel parcel, int header) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** SafeParcelReader.ensureAtEnd(parcel, end) */
    public static void W(android.os.Parcel parcel, int end) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
