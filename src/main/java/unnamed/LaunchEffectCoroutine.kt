/*
 * Collects the view model's view states and hands each one to handleViewState.
 */
package unnamed

suspend fun launchEffectCoroutine(owner: UserProfileViewModel) {
    val collectWith = owner.viewStates
    collectWith.collectWith { userProfileViewState ->
        owner.handleViewState(userProfileViewState)
    }
}
