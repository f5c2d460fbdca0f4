package unnamed

/**
 * Calls [measure] without a parent and with time 0.
 */
internal suspend fun SizeInfo.invokeSuspend2() {
    // Named arguments make the null and the 0 reach the intended parameters.
    measure(extParent = null, now = 0)
}
