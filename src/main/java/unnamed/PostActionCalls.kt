package unnamed

/**
 * The post action: an authorised POST to [postUrl] whose outcome reaches [callbackAdapter] (the mover's
 * [AuthHeaderSender]); a failure to set the call up is the failed result.
 */
internal suspend fun sendPostAction(postUrl: String?, callbackAdapter: ResponseCallbackAdapter): Result<Unit> =
    AuthHeaderSender(postUrl, callbackAdapter).send()
