@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

/**
 * Material 3's DatePickerState.
 */
typealias DatePickerState = androidx.compose.material3.DatePickerState
