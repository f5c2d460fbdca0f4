@file:Suppress("ClassName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

/**
 * Material 3's DatePickerState under its lost name, as TimestampCallback and InstantCallbackSuspend
 * hold it (the sibling DispatchLambda8 selects its date the same way).
 */
typealias vp0 = androidx.compose.material3.DatePickerState

/** The selected date (UTC millis), none when null. */
fun vp0.e(): Long? = selectedDateMillis

/** Selects the day at [utcTimeMillis]: the state's selected date. */
fun vp0.selectDate(utcTimeMillis: Long) {
    selectedDateMillis = utcTimeMillis
}
