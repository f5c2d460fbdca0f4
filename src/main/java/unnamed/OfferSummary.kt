package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The enquiry header's state: each value is observable state, read by the offer composables as
 * plain values. A negative distance or price means none is known.
 */
class OfferSummary(
    val hideOfferDetailsState: MutableState<Boolean>,
    val consumerNameState: MutableState<String>,
    val serviceNameState: MutableState<String>,
    val postcodeCityState: MutableState<String>,
    val distanceInMeterState: MutableIntState,
    val offerTypeState: MutableState<String>,
    val priceInCentState: MutableIntState,
) {
    val hideOfferDetails: Boolean get() = hideOfferDetailsState.value
    val consumerNameWithSalutation: String get() = consumerNameState.value
    val serviceName: String get() = serviceNameState.value
    val postcodeCity: String get() = postcodeCityState.value
    val distanceInMeter: Int get() = distanceInMeterState.intValue
    val offerType: String get() = offerTypeState.value
    val priceInCent: Int get() = priceInCentState.intValue
}
