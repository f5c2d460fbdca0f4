/*
 * Measures a row of an optional leading icon, a required label and an optional trailing icon, each
 * found by layoutId. The icons are measured first with zero minimums, the label gets the width
 * they leave, and the row is as tall as its tallest child, with the icons centered vertically and
 * the label at the top.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.offset
import kotlin.math.max

val IntrinsicRowMeasurePolicy =
    MeasurePolicy { measurables, constraints ->
        val leadingIconMeasurable =
            measurables.find { it.layoutId == "leadingIcon" }
        val leadingIconPlaceable =
            leadingIconMeasurable?.measure(constraints.copy(minWidth = 0, minHeight = 0))
        val leadingIconWidth = leadingIconPlaceable?.width ?: 0
        val leadingIconHeight = leadingIconPlaceable?.height ?: 0

        // trailing icon
        val trailingIconMeasurable =
            measurables.find { it.layoutId == "trailingIcon" }
        val trailingIconPlaceable =
            trailingIconMeasurable?.measure(constraints.copy(minWidth = 0, minHeight = 0))
        val trailingIconWidth = trailingIconPlaceable?.width ?: 0
        val trailingIconHeight = trailingIconPlaceable?.height ?: 0

        // the label gets the width that is left over by the icons
        val labelConstraints =
            constraints.offset(horizontal = -(leadingIconWidth + trailingIconWidth))
        // first throws if no child has layoutId "label". With a max width of 300 and two 24 px
        // icons, the label gets at most 252, since offset lowers both width bounds and stops at 0.
        val labelPlaceable =
            measurables.first { it.layoutId == "label" }.measure(labelConstraints)
        val lastBaseline = labelPlaceable.height
        val height = max(leadingIconHeight, max(lastBaseline, trailingIconHeight))
        val heightOfIcons = height
        layout(leadingIconWidth + labelPlaceable.width + trailingIconWidth, height) {
            // With a 40 px label and a 24 px icon, the icon sits at y = (40 - 24) / 2 = 8;
            // placeRelative mirrors x in right-to-left layouts.
            leadingIconPlaceable?.placeRelative(
                x = 0,
                y = Alignment.CenterVertically.align(leadingIconHeight, heightOfIcons),
            )
            labelPlaceable.placeRelative(x = leadingIconWidth, y = 0)
            trailingIconPlaceable?.placeRelative(
                x = leadingIconWidth + labelPlaceable.width,
                y = Alignment.CenterVertically.align(trailingIconHeight, heightOfIcons),
            )
        }
    }
