package unnamed

import kotlinx.coroutines.Job

/**
 * The actions that the core action handler processes in order: interpret a url into an app link,
 * fire an app link, or wait until an authentication job has ended.
 */
sealed class DeepLinkAction {
    data class InterpretLinkAction(val url: String, val appLinkContext: AppLinkContext) : DeepLinkAction()

    data class FireUrlAction(val appLink: AppLink<*>) : DeepLinkAction()

    data class AuthenticationAction(val job: Job) : DeepLinkAction()
}
