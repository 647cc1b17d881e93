/*
 * Lists the kinds of absence registration, each paired with a fixed string that
 * AbsenceRegistrationTypeSerializer writes on output and matches exactly when reading.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.AbsenceEntry$AbsenceRegistrationType$Companion;

@Serializable(with = AbsenceRegistrationTypeSerializer.class)
public enum AbsenceRegistrationType {

    APPROVED_ABSENCE("Fravaer_Godkendt"),
    CREDITED_ABSENCE("Godskrevet"),
    NOT_APPROVED_ABSENCE("Fravaer_Ikke_Godkendt");

    public static final AbsenceEntry$AbsenceRegistrationType$Companion Companion = new AbsenceEntry$AbsenceRegistrationType$Companion();

    /**
     * Exact wire string; matching is case-sensitive, so the text here and in the serializer's
     * equals checks must stay identical character for character.
     */
    public final String wireName;

    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(6));

    AbsenceRegistrationType(String str) {
        this.wireName = str;
    }
}
