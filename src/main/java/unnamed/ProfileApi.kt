package unnamed

/**
 * Bit 2 of mask nulls primary and bit 4 nulls secondary; page is always passed on. Mask 6 nulls
 * both, mask 0 keeps both.
 */
object ProfileApi {
    /**
     * Calls [ApiClient2.getPairsPage], replacing the values whose bit is set in [mask] with null.
     */
    @JvmStatic
    suspend fun ApiClient2.callWithDefaults(
        page: Int?,
        primary: String?,
        secondary: String?,
        mask: Int
    ): Any? = getPairsPage(
        page,
        if ((mask and 2) != 0) null else primary,
        if ((mask and 4) != 0) null else secondary
    )

    /**
     * Calls [ApiClient2.getPairsPageWithParams], replacing the values whose bit is set in [mask] with null.
     */
    @JvmStatic
    suspend fun ApiClient2.callWithDefaultsAndMap(
        page: Int?,
        primary: String?,
        secondary: String?,
        params: Map<*, *>?,
        mask: Int
    ): Any? = getPairsPageWithParams(
        page,
        if ((mask and 2) != 0) null else primary,
        if ((mask and 4) != 0) null else secondary,
        params
    )
}
