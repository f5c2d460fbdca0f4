package unnamed

import androidx.compose.ui.Modifier

/** [modifier] weighted in the scope's row ([ButtonScope.weightModifier]), in the call form TextHeadline4Row uses. */
fun ButtonScope.handleWeightedItem(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    modifier.weightModifier(weight, fill)
