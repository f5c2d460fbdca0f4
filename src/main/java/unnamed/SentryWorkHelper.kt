/*
 * A Sentry before-send callback that sets device tags and passes each event on unchanged, plus
 * static helpers that start or stop a WorkManager work item through a launcher.
 */
package unnamed

import androidx.work.impl.StartStopToken as IdWrapper
import androidx.work.impl.WorkLauncher as StartStopLauncher
import io.sentry.SentryEvent
import io.sentry.SentryOptions

class SentryWorkHelper : SentryOptions.BeforeSendCallback {
    override fun execute(
        event: SentryEvent,
        hint: EventHint,
    ): SentryEvent {
        SentryLogger2.SentryHelper.setDeviceTags()
        return event
    }

    companion object {
        fun start(
            launcher: StartStopLauncher,
            workSpecId: IdWrapper,
        ) {
            launcher.startWork(workSpecId, null)
        }

        fun stopDefault(
            launcher: StartStopLauncher,
            workSpecId: IdWrapper,
        ) {
            // Stops with the fixed reason -512 when the caller gives none.
            launcher.stopWork(workSpecId, -512)
        }

        fun stop(
            launcher: StartStopLauncher,
            workSpecId: IdWrapper,
            stopReason: Int,
        ) {
            launcher.stopWork(workSpecId, stopReason)
        }
    }
}
