/*
 * Runnable that invalidates the stored activity's options menu when run.
 */
package unnamed

class OptionsMenuInvalidator(
    val activity: MessengerState
) : Runnable {
    override fun run() {
        activity.invalidateOptionsMenu()
    }
}
