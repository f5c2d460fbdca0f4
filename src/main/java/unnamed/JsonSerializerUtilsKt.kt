/*
 * Checks a serializer's encoder or decoder type, makes and fires a Unit state that always
 * notifies, and maps a Status to an exception.
 */
package unnamed

import com.google.android.gms.common.api.Status
import kotlinx.serialization.encoding.Decoder

@PublishedApi
internal fun assertJsonEncoder(encoder: ValueEncoder) = check(encoder is OptInEncoder) {
    "This serializer can be used only with Json format." +
            "Expected Encoder to be JsonEncoder, got ${encoder::class}"
}

@PublishedApi
internal fun requireJsonDecoder(decoder: Decoder): StructuredDecoder {
    // A decoder of any other type fails with IllegalStateException naming its class.
    return checkNotNull(decoder as? StructuredDecoder) {
        "This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got ${decoder::class}"
    }
}

fun createTrigger(): MutableValue<Unit> {
    checkStateRuntime()
    // AlwaysChangedPolicy treats each write of Unit as a change, so trigger still notifies.
    return mutableValueOf(Unit, AlwaysChangedPolicy)
}

fun exceptionFor(status: Status): StatusException =
    if (status.c != null) ResolvableStatusException(status) else StatusException(status)

fun trigger(state: MutableValue<Unit>) {
    state.value = Unit
}
