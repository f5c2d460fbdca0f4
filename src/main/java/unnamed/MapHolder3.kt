/*
 * Holds an insertion-ordered map that accepts null keys and values.
 */
package unnamed

import java.util.LinkedHashMap

class MapHolder3 {
    val map = LinkedHashMap<Any?, Any?>()
}
