/*
 * Returns true only for a non-null state that is not yet finished.
 */
package unnamed

class WorkRunningPredicate : suspend (WorkInfoState?) -> Boolean {
    override suspend operator fun invoke(value: WorkInfoState?): Boolean {
        val state = value?.state
        return state != null && !state.isFinished
    }
}
