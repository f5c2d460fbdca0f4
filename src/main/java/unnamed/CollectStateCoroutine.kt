/*
 * Collects repository updates, copying each emitted value into the screen's view state.
 */
package unnamed

suspend fun collectStateCoroutine(owner: SplashScreenViewModel) {
    val state = owner.repository.updates
    state.collectWith {
        owner.screenState.viewState.value = it
    }
}
