/*
 * Holds one shared empty object array so callers need not allocate new ones.
 */
package unnamed

class EmptyArrays {
    companion object {
        val EMPTY_OBJECTS = emptyArray<Any>()
    }
}
