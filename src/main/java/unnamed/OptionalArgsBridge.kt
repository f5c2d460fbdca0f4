package unnamed

class OptionalArgsBridge : ResultListener3.EventListener {
    override fun invoke(p0: Any) {
        (p0 as Observable).javaClass
    }

    companion object {
        /**
         * Lets callers omit query and cursor; both then pass null.
         */
        @JvmStatic
        suspend fun callWithDefaults(api: PairsInboxApi, page: Int?, query: String? = null, cursor: String? = null) =
            api.fetchPairsPage(page, query, cursor)
    }
}
