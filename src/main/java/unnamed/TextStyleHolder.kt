package unnamed

/**
 * Material 3's SelectableChipElevation under the name the compiled chip code gives it: the elevation
 * slot of the FilterChip restart lambda (ToggleRowContent) and of ActionButton, between the chip's
 * colours (ColorSet3) and its border.
 */
typealias TextStyleHolder = androidx.compose.material3.SelectableChipElevation
