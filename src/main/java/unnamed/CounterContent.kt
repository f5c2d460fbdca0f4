/*
 * Composable lambda that draws a block: spacers above and below when not compact, label rows for
 * titleRes and subtitleRes when they are positive, a divider, and then a TitleCard whose strings
 * depend on compact and whose flag comes from valueState.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CounterContent(
    val titleRes: Int,
    val subtitleRes: Int,
    val valueState: State<NavigationRequest?>,
    val compact: Boolean
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Draws unless the low two bits of flags equal 2 while the composer is skipping; in that
        // case skipToGroupEnd keeps the earlier output.
        if ((flags and 3) != 2 || !composer.skipping) {
            // Each optional part sits in its own replaceable group, so the group structure stays
            // the same whether or not the part is emitted.
            composer.startReplaceableGroup(-1388173611)
            val modifier = Modifier as Modifier
            if (!compact) {
                SpacerComposable(composer, modifier.height(4.dp))
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1388169921)
            // A titleRes of zero or below leaves this row out.
            if (titleRes > 0) {
                val titleResourceStringValue = ComposeResourcesKt.resString(2131952371, composer, 0)
                MounterViews.ValueWithLabel(titleRes, 0, composer, titleResourceStringValue)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1388162948)
            if (subtitleRes > 0) {
                val subtitleResourceStringValue = ComposeResourcesKt.resString(2131952372, composer, 0)
                MounterViews.ValueWithLabel(subtitleRes, 0, composer, subtitleResourceStringValue)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1388156171)
            if (!compact) {
                SpacerComposable(composer, modifier.height(4.dp))
            }
            composer.endReplaceableGroup()
            Divider(null, 0f, 0L, composer, 0, 7)
            val titleRes1 = if (compact) 2131952368 else 2131952367
            val subTitleRes2 = if (compact) 2131952370 else 2131952369
            val subTitleResourceStringValue = ComposeResourcesKt.resString(subTitleRes2, composer, 0)
            val titleResourceStringValue = ComposeResourcesKt.resString(titleRes1, composer, 0)
            val res1 = ComposeResourcesKt.resDrawable(2131230915, composer, 0)
            // A null state value counts as false.
            val value = valueState.value?.openInBrowser ?: false
            TitleCardKt2.TitleCard(subTitleResourceStringValue, titleResourceStringValue, res1, value, composer, 0)
            return
        }
        composer.skipToGroupEnd()
    }
}
