package unnamed

import androidx.work.Logger
import java.util.concurrent.TimeUnit

/** The constants of WorkManager's unfinished-work listener: its log tag and the longest retry delay. */
object UnfinishedWorkListenerConfig {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("UnfinishedWorkListener")

    @JvmField
    val TIMEOUT_MILLIS: Long = TimeUnit.HOURS.toMillis(1)
}
