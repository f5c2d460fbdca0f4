/*
 * Shared time constant: one day in milliseconds, which is 86,400,000.
 */
package unnamed

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmField

object TimeConstants {

    @JvmField
    val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L)

}
