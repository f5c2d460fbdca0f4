package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer
import kotlin.time.TimeSource
import unnamed.AppLogger
import unnamed.PartnerApplication
import unnamed.mLogger

/**
 * Initializes logging early as it is lazily created.
 */
public class LoggingInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val mark = TimeSource.Monotonic.markNow()

        // Reading the lazy mLogger reference loads the class that holds it.
        mLogger

        // The measured time covers only the first read of mLogger.
        val duration = mark.elapsedNow()
        // Adds this initializer's time to the accumulated app start duration
        val totalMillis = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        val tag = LoggingInitializer::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        AppLogger.info(
            tag,
            "[Performance][AppStart][create] logger execution time: $duration dt=${totalMillis}ms"
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // The logger is first touched only after StrictModeInitializer has run.
        return listOf(StrictModeInitializer::class.java)
    }
}
