/*
 * Suspending block that emits false into showKeyboard of its SearchToolbarState.
 */
package unnamed

class ReportCoroutine(
    private val mz: SearchToolbarState
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        this.mz.showKeyboard.emit(false)
    }
}
