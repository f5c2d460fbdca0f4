package unnamed

interface AccountNativeApi {

    /**
     * Suspends until the call completes, and the response body is typed as a plain String.
     */
    @GetRequest("portal/psp/account/native/account")
    @RequestHeaders("Authorization: Bearer")
    suspend fun fetchNativeAccount(): Response2<String>

    /** Deletes the native account (the path DeleteAccountCoroutine reports); a failed call throws. */
    @retrofit2.http.DELETE("portal/psp/account/native/account")
    @RequestHeaders("Authorization: Bearer")
    suspend fun deleteNativeAccount()
}
