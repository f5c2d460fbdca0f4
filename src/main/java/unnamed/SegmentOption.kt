package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The options of SegmentedButtonRowContent's segmented row: the discount types (discount / surcharge), as the
 * discount editor's segmented row of the same style offers them.
 */
typealias SegmentOption = DiscountType

/** One segment's label: the option's label, as the discount editor's segments show it. */
@Composable
fun SegmentOptionLabel(option: SegmentOption) {
    Text(text = option.label, style = MaterialTheme.typography.labelLarge)
}
