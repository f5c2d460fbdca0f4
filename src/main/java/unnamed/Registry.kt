/*
 * Holds an insertion-ordered map from untyped keys to untyped values.
 */
package unnamed

import java.util.LinkedHashMap

class Registry {
    val entries = LinkedHashMap<Any, Any>()
}
