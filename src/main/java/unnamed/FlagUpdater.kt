/*
 * Sets the holder's spinner flag to the value fixed at construction.
 */
package unnamed

class FlagUpdater(private val holder: RefreshViewModel2, private val newValue: Boolean) {

    suspend operator fun invoke() {
        holder.refreshState.showSpinnerState.value = newValue
    }
}
