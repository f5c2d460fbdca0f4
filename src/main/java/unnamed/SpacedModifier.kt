package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * [modifier] set [spacing] below what precedes it, then [other] filling [fraction] of the width
 * (CustomerReviewsItemKt: the image rows' box 16 dp under the title, full width).
 */
fun spacedModifier(modifier: Modifier, spacing: Dp, other: Modifier, fraction: Float): Modifier =
    modifier.padding(top = spacing).then(other.fillMaxWidth(fraction))
