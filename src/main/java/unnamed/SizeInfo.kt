package unnamed

/** What invokeSuspend2 measures: a measure call with an optional parent and a time. */
interface SizeInfo {
    suspend fun measure(extParent: Any?, now: Long)
}
