package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * The receiver form of [LabeledField] (LabeledFieldsKt.kt) that the quote's total uses; a null
 * [weight] takes LabeledField's default, bold.
 */
@Composable
fun PriceDetailLocal.LabeledField(weight: FontWeight?) = LabeledField(this, weight ?: FontWeight.Bold)
