/*
 * A no-argument callback that calls onStop on the held controller whenever it runs.
 */
package unnamed

class ControllerCloseAction(@JvmField val controller: ProgressListener) : Function0<Unit> {
    override fun invoke() {
        controller.onStop()
    }
}
