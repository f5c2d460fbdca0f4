/*
 * Marker subclass of AbsentBase; ABSENT is the shared instance, index -1.
 */
package unnamed

class AbsentValue(index: Int) : AbsentBase<Any>(index) {
    companion object {
        @JvmField
        val ABSENT = AbsentValue(-1)
    }
}
