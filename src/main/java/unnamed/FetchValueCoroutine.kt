/*
 * Fetches the owner's certificate status by its public id and returns the redirect URL, throwing
 * IllegalArgumentException through requireNotNull when that URL is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FetchValueCoroutine(val owner: PairRepository) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val status = owner.certificateApi.getCertificateStatus(owner.publicId)
        return requireNotNull(status.redirectUrl)
    }
}
