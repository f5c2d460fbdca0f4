package unnamed

import java.time.Instant

class InstantCallbackSuspend(
    val timestampSource: vp0,
    val onInstant: (Instant) -> Unit
) {
    suspend operator fun invoke() {
        // A null timestamp, or one that yields no instant, returns without calling onInstant.
        timestampSource.e().let { millis ->
            val instant = DateTimeUtils.instantFromMillis(millis ?: return)

            instant ?: return
            onInstant(instant)
        }
    }
}
