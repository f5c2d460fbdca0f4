/*
 * Interface to read, write and snapshot a state value and to check availability.
 */
package unnamed

interface StateAccessor {
    fun snapshot(): StateSnapshot

    fun getValue(): StateValue

    fun isAvailable(): Boolean

    fun setValue(value: StateValue)
}
