package unnamed

interface AccountNativeApi {

    /**
     * Suspends until the call completes, and the response body is typed as a plain String.
     */
    @GetRequest("portal/psp/account/native/account")
    @RequestHeaders("Authorization: Bearer")
    suspend fun fetchNativeAccount(): Response2<String>
}
