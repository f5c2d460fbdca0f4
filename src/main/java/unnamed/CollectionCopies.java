/*
 * Returns a read-only map over a fresh copy of the given HashMap, so later changes to the original
 * do not show through.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

public final class CollectionCopies {
    public static Map unmodifiableCopy(HashMap original) {
        return DesugarCollections.unmodifiableMap(new HashMap(original));
    }
}
