/*
 * Keeps a quote reservation alive by waiting until just before its expiry and then accepting the
 * quote again through the repository. On success it writes the new expiry and the enabled flag
 * back into the shared view model and shows a toast. Cancellation is rethrown so the waiting
 * coroutine can be stopped. Other failures are logged; only an internal error whose code maps to
 * ALREADY_QUOTED reaches the user, as a text message and a Failed event.
 */
package de.talrato.profis.partner.plugin.events.features.quote

import de.talrato.profis.partner.plugin.events.R

import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.AppLog
import unnamed.CorePluginMessages
import unnamed.FeatureFlags
import unnamed.InfoLogger
import unnamed.InternalErrorException
import unnamed.QuoteErrorCode
import unnamed.TimeFormatUtils
import unnamed.delayFor
import unnamed.getStringRes
import unnamed.send

internal class ReservationExtender(
  private val expiry: Instant,
  private val session: QuoteViewModel

) {

  /**
   * The safety margin is 2 seconds when connected and 59 otherwise, so with 5 minutes left a
   * connected session waits 4:58.
   */
  suspend fun extend() {

    // extend shortly before the current reservation runs out
    val reservationWaitDuration = Duration.between(Instant.now(), expiry).minus(
      if (session.isConnected()) 2L
      else 59L, ChronoUnit.SECONDS)

    val scheduledMessage =
      "Reservation: Reservation extension scheduled, will extend in ${TimeFormatUtils.formatMinutesSeconds(reservationWaitDuration)}"
    if (FeatureFlags.isLoggingEnabled) InfoLogger.log("[Events] ", scheduledMessage)

    // Adds the seconds and nanosecond parts so the sub-second remainder of the wait is kept.
    delayFor(
      reservationWaitDuration.seconds.toDuration(DurationUnit.SECONDS) +
        reservationWaitDuration.nano.toDuration(DurationUnit.NANOSECONDS))

    try {

      val extended = session.repository.acceptQuote(session.pairId)

      val extendedMessage = "Reservation: successfully extended reservation, new expiry $extended"
      if (FeatureFlags.isLoggingEnabled) AppLog.verbose("[Events] $extendedMessage")

      // If the result is not an Instant the expiry becomes null, yet reservation is still marked
      // enabled.
      session.reservationExpiry = extended as? Instant
      session.reservationEnabled = true

      CorePluginMessages.showToast(getStringRes(R.string.success_reservation_extended))

    } catch (e: Throwable){
      if (e is CancellationException) throw e
      if (FeatureFlags.isLoggingEnabled) AppLog.error("[Events] Reservation could not be extended.", e)

      if(e is InternalErrorException) {

        // Codes with no matching QuoteErrorCode end the method silently.
        val errorCode = e.code.let { code ->
          QuoteErrorCode.entries.firstOrNull { it.code == code }
        } ?: return

        when(errorCode) {

          QuoteErrorCode.ALREADY_QUOTED -> {

            CorePluginMessages.showText(e.title)

            session.eventChannel.send(QuoteUiState.Failed)
          }
          else -> {}
        }

      }
    }
  }
}
