/*
 * Holds an enquiry's observable Compose state: detail items, postcode and an optional GeoShape,
 * which start empty, blank and null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class EnquiryState(
    val enquiryDetails: MutableState<List<EnquiryDetailItem>> = mutableStateOf(emptyList()),
    val postCode: MutableState<String> = mutableStateOf(""),
    val geoShape: MutableState<GeoShape?> = mutableStateOf(null),
)
