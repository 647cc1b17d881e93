/*
 * Presents an array of enum constants as a read-only list whose size and get read the array
 * directly. Membership and position are found by reading the slot at the element's ordinal rather
 * than scanning. This gives the right answer only when the array holds the constants in ordinal
 * order.
 */
package elnolix.util;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;

import collections.ReadOnlyList;


import java.io.Serializable;

public final class EnumEntriesList extends ReadOnlyList implements Serializable {

    /**
     * The constructor keeps the caller's array reference, so the list reflects later writes to
     * that array.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // An enum belongs to the list when its ordinal maps back to itself
        int ordinal = element.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        // An ordinal past the end yields null and so false; a constant of another enum with the
        // same ordinal finds a different object and also gives false.
        return (ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == element;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        }
        throw new IndexOutOfBoundsException(MessageBuilder.joinTwoInts(i, length, "index: ", ", size: "));
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        Enum entry = null;
        if (ordinal >= 0 && ordinal < enumArr.length) {
            entry = enumArr[ordinal];
        }
        // Example: over all five FileType constants, MESSAGE_ATTACHMENT has ordinal 2 and slot 2
        // holds it, so the result is 2.
        return entry == obj ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // The lookup can match only at the ordinal, so first and last positions coincide.
        return indexOf(element);
    }
}
