/*
 * Forwards paged pairs requests to the API. Callers may omit query and cursor, which then default
 * to null.
 */
package unnamed

import androidx.media3.exoplayer.analytics.AnalyticsListener as Observable

class OptionalArgsBridge : ResultListener3.EventListener {
    override fun invoke(p0: Any) {
        (p0 as Observable).javaClass
    }

    companion object {
        @JvmStatic
        internal suspend fun callWithDefaults(api: PairsInboxApi, page: Int?, query: String? = null, cursor: String? = null) =
            api.fetchPairsPage(page, query, cursor)
    }
}
