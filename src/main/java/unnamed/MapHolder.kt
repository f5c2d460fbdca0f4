/*
 * Wraps one insertion-ordered LinkedHashMap that accepts null keys and values.
 */
package unnamed

import java.util.LinkedHashMap

class MapHolder {

    @JvmField
    val map: LinkedHashMap<Any?, Any?> = LinkedHashMap()
}
