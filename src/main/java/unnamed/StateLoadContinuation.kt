/*
 * Handles the request first, then updates the repository lesson with its title.
 */
package unnamed

suspend fun UiStateSource.loadState(request: ActionRequest) {
    stateHandlerOf().handle(request)
    repository.updateLesson(request.title)
}
