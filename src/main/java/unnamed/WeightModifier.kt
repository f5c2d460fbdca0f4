package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** A row child's whole-number weight ([LayoutModifiers]' weight, as RowScope.weight), for the headline rows. */
fun Modifier.weightModifier(fillWeight: Int, fill: Boolean): Modifier =
    with(LayoutModifiers) { weightModifier(fillWeight.toFloat(), fill) }

/** RowScope.weight on [modifier], in the form TextHeadline1Row calls it. */
fun RowScope.weightModifier(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)

/** The same with a whole-number weight (HtmlTextComposables' row text). */
fun RowScope.weightModifier(modifier: Modifier, weight: Int, fill: Boolean): Modifier = modifier.weight(weight.toFloat(), fill)
