/*
 * Builds a lookup from each CharDirectionality's integer value to the entry itself, keeping entry
 * order.
 */
package kotlin.text;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DirectionalityMapInitializer implements Function0 {
    // Indexes the directionality entries by their value.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Iterable iterable = CharDirectionality.getEntries();
        // The capacity comes from the entry count through mapCapacity, using 10 when the entries
        // are not a Collection, and is then raised to at least 16.
        int iG = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (iG < 16) {
            iG = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iG);
        for (Object obj : iterable) {
            linkedHashMap.put(Integer.valueOf(((CharDirectionality) obj).getValue()), obj);
        }
        return linkedHashMap;
    }
}
