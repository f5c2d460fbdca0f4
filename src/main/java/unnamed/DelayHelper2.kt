package unnamed

/** The coroutine delay under the name the connection waits use. */
object DelayHelper2 {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
