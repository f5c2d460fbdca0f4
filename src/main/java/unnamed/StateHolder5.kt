/*
 * A LifecycleOwner2 that also exposes its current MessengerNotice state.
 */
package unnamed

interface StateHolder5 : LifecycleOwner2 {
    fun getState(): MessengerNotice
}
