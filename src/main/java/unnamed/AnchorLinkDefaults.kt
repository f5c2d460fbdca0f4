/*
 * Links one edge of a ConstraintLayout reference to another anchor, each path ending in the
 * library's linkTo. Each direction has the same call shapes: margin and gone margin as Dp, a Dp or
 * Int margin with a mask, a Float margin with a mask, and no margin with the anchorable passed as
 * a plain argument. The applyWithDefaults and applyDefaultPadding names have identical bodies. Int
 * and Float margins are turned into dp first and then go through the Dp-and-mask form.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/*
 * ConstraintLayout's linkTo under the names the constraint blocks use. The forms with a trailing
 * `mask` take the default (0.dp) for the margin when bit 1 is set and for the gone margin when
 * bit 2 is set; the given margin is otherwise the margin, in dp.
 */

private fun margin(margin: Dp, mask: Int): Dp = if (mask and 2 != 0) 0.dp else margin

/**
 * Both margins go straight on, so a call with only the anchor links flush and keeps 0.dp when the
 * linked view is gone.
 */
fun VerticalAnchorable.applyWithDefaults(anchor: VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) =
    linkTo(anchor, margin, goneMargin)

/**
 * Only the value-2 bit of mask is tested: an 8.dp margin with mask 2 or 3 links at 0.dp, with mask
 * 0 or 1 at 8.dp; the gone margin stays at linkTo's own default.
 */
fun VerticalAnchorable.applyWithDefaults(anchor: VerticalAnchor, margin: Dp, mask: Int) =
    linkTo(anchor, margin(margin, mask))

/**
 * The Int is read as dp, so 8 becomes 8.dp before the mask is applied.
 */
fun VerticalAnchorable.applyWithDefaults(anchor: VerticalAnchor, margin: Int, mask: Int) =
    applyWithDefaults(anchor, margin.dp, mask)

fun HorizontalAnchorable.applyWithDefaults(anchor: HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) =
    linkTo(anchor, margin, goneMargin)

fun HorizontalAnchorable.applyWithDefaults(anchor: HorizontalAnchor, margin: Dp, mask: Int) =
    linkTo(anchor, margin(margin, mask))

fun HorizontalAnchorable.applyWithDefaults(anchor: HorizontalAnchor, margin: Int, mask: Int) =
    applyWithDefaults(anchor, margin.dp, mask)

/**
 * Links with no margin, the anchorable passed as the first argument rather than as the receiver.
 */
fun applyWithDefaults(anchorable: VerticalAnchorable, anchor: VerticalAnchor) = anchorable.linkTo(anchor)

fun applyWithDefaults(anchorable: HorizontalAnchorable, anchor: HorizontalAnchor) = anchorable.linkTo(anchor)

/**
 * A Float margin is taken as dp too (4.5f becomes 4.5.dp) and then masked like the Dp form.
 */
fun applyWithDefaults(anchorable: VerticalAnchorable, anchor: VerticalAnchor, margin: Float, mask: Int) =
    anchorable.applyWithDefaults(anchor, margin.dp, mask)

fun applyWithDefaults(anchorable: HorizontalAnchorable, anchor: HorizontalAnchor, margin: Float, mask: Int) =
    anchorable.applyWithDefaults(anchor, margin.dp, mask)

/**
 * Same body as the applyWithDefaults form, so callers may use either name.
 */
fun HorizontalAnchorable.applyDefaultPadding(anchor: HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) =
    linkTo(anchor, margin, goneMargin)

fun HorizontalAnchorable.applyDefaultPadding(anchor: HorizontalAnchor, margin: Dp, mask: Int) =
    linkTo(anchor, margin(margin, mask))

fun HorizontalAnchorable.applyDefaultPadding(anchor: HorizontalAnchor, margin: Int, mask: Int) =
    applyDefaultPadding(anchor, margin.dp, mask)

fun VerticalAnchorable.applyDefaultPadding(anchor: VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) =
    linkTo(anchor, margin, goneMargin)

fun VerticalAnchorable.applyDefaultPadding(anchor: VerticalAnchor, margin: Dp, mask: Int) =
    linkTo(anchor, margin(margin, mask))

fun VerticalAnchorable.applyDefaultPadding(anchor: VerticalAnchor, margin: Int, mask: Int) =
    applyDefaultPadding(anchor, margin.dp, mask)

fun applyDefaultPadding(anchorable: HorizontalAnchorable, anchor: HorizontalAnchor) = anchorable.linkTo(anchor)

fun applyDefaultPadding(anchorable: VerticalAnchorable, anchor: VerticalAnchor) = anchorable.linkTo(anchor)

fun applyDefaultPadding(anchorable: HorizontalAnchorable, anchor: HorizontalAnchor, margin: Float, mask: Int) =
    anchorable.applyDefaultPadding(anchor, margin.dp, mask)

fun applyDefaultPadding(anchorable: VerticalAnchorable, anchor: VerticalAnchor, margin: Float, mask: Int) =
    anchorable.applyDefaultPadding(anchor, margin.dp, mask)
