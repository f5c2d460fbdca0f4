package unnamed

import kotlinx.coroutines.CoroutineScope

/** Updates the account through the account service: the fetched account, or null on failure or when logged out. */
internal class FetchAccountLambda(private val accountService: LoginStep) {
    suspend operator fun invoke(scope: CoroutineScope): CustomerInfo? = accountService.await() as? CustomerInfo
}
