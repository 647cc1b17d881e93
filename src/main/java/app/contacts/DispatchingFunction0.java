/*
 * Holds two untyped slots and an integer id, and on invoke casts the slots to the types the id
 * expects and returns that branch's result. ClickableLinkSpan keeps one and calls invoke on a tap.
 * The default branch walks a serial descriptor's elements and gathers JSON names for each element
 * index, using JsonNames aliases, case-folded names for case-insensitive enums, or names from a
 * naming strategy.
 */
package app.contacts;

import kotlin.jvm.internal.Intrinsics;
import H5.x_2;

import I5.u_2;

import K4.B_2;

import app.session.ResultHandler;

import com.solletor.elnolix.Membership;
import com.solletor.elnolix.lectiokit.model.TextAttribute;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlinx.serialization.descriptors.SerialDescriptor;

import u6.d0_2;
import u6.y_2;

import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class DispatchingFunction0 implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; ids other than 0 to 3 all reach the default branch, and slots of the
     * wrong type make the casts in invoke throw.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes the first slot, then the id, then the second slot.
     */
    public DispatchingFunction0(Object obj, int i, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    // The id selects the action: 0 passes a link to a listener, 1 formats a membership date,
    // 2 and 3 build enum descriptors, any other id maps JSON element names to their indices
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.first;
                Intrinsics.checkNotNullParameter(function1, "$listener");
                TextAttribute textAttribute = (TextAttribute) this.second;
                Intrinsics.checkNotNullParameter(textAttribute, "$attribute");
                function1.invoke(textAttribute.href);
                return x_2.a;
            }
            case 1: {
                Membership membership = (Membership) this.second;
                Intrinsics.checkNotNullParameter(membership, "$membership");
                Instant expiration = membership.expiration;
                // A formatter with no zone cannot format an Instant's date fields and throws, so
                // the first slot must carry a zone.
                return ((DateTimeFormatter) this.first).format(expiration);
            }
            case 2: {
                y_2 enumSerializer = (y_2) this.first;
                Enum[] values = (Enum[]) enumSerializer.b;
                int length = values.length;
                String str = (String) this.second;
                // The descriptor gets the constant count up front, and the loop passes names in
                // declaration order, so an enum with constants A and B gives length 2 and passes A
                // before B.
                d0_2 pluginSerialDescriptor = new u6.x_2(str, length);
                for (Enum value : values) {
                    pluginSerialDescriptor.m(value.name(), false);
                }
                return pluginSerialDescriptor;
            }
            case 3: {
                y_2 enumSerializer = (y_2) this.second;
                return B_2.d((String) this.first, s6.i.e, new SerialDescriptor[0], new ResultHandler(15, enumSerializer));
            }
            default: {
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.second;
                // Folding applies only when decodeEnumsCaseInsensitive is on and the descriptor is
                // an enum; a class descriptor keeps its names as written.
                boolean caseInsensitive = json.getConfiguration().getDecodeEnumsCaseInsensitive();
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                boolean z = caseInsensitive && Intrinsics.areEqual(serialDescriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE);
                JsonNamingStrategy namingStrategy = w6.l_2.n(serialDescriptor, json);
                int elementsCount = serialDescriptor.getElementsCount();
                for (int i = 0; i < elementsCount; i++) {
                    Iterable elementAnnotations = (Iterable) serialDescriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object next : elementAnnotations) {
                        if (next instanceof JsonNames) {
                            arrayList.add(next);
                        }
                    }
                    String name = null;
                    // Aliases are read only when exactly one JsonNames annotation is present; none
                    // or several leave the element without aliases.
                    JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str3 : names) {
                                if (z) {
                                    str3 = str3.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(str3, "toLowerCase(...)");
                                }
                                w6.l_2.d(linkedHashMap, serialDescriptor, str3, i);
                            }
                        }
                    }
                    // Case folding wins over the naming strategy; with neither, name stays null
                    // and only the aliases reach w6.l_2.d for index i.
                    if (z) {
                        name = serialDescriptor.getElementName(i).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
                    } else if (namingStrategy != null) {
                        name = namingStrategy.serialNameForJson(serialDescriptor, i, serialDescriptor.getElementName(i));
                    }
                    if (name != null) {
                        w6.l_2.d(linkedHashMap, serialDescriptor, name, i);
                    }
                }
                // An empty result is swapped for u_2.p, which is what callers get when no element
                // has aliases, folding or a strategy.
                return linkedHashMap.isEmpty() ? u_2.p : linkedHashMap;
            }
        }
    }
}
