/*
 * Starts two separate coroutines in the given scope. One collects the lesson flow and the other
 * the course flow, both from the plugin singleton, and each hands its values to a handler bound to
 * the view model.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LessonsLoadCoroutine(
    private val owner: LessonsViewModel,
) {

    fun run(scope: CoroutineScope) {

        // collectLatest suspends until its flow completes, so each collection needs its own launch
        // to run alongside the other.
        scope.launch {
            LoadLessonsTask(owner).run()
        }

        scope.launch {
            LoadCoursesTask(owner).run()
        }
    }

    private class LoadLessonsTask(private val owner: LessonsViewModel) {

        suspend fun run() {
            // collectLatest cancels the handler's work for an older value when a newer one
            // arrives.
            LessonsPlugin.getInstance()
                .lessonRepository
                .lessons()
                .collectLatest(LessonsVisibilityLambda(owner, null))
        }
    }

    private class LoadCoursesTask(private val owner: LessonsViewModel) {

        suspend fun run() {
            LessonsPlugin.getInstance()
                .courseRepository
                .courses()
                .collectLatest(LessonsGateLambda(owner, null))
        }
    }
}
