package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Layout steps of compiled panels under their lost name, handing on to foundation's Spacer and size modifiers. */
object LayoutOutlines {
    /**
     * The lessons header's step before its row (RecommendedSteps, the same header in source form, writes it as
     * `Spacer(Modifier.height(30.dp))` then `Row(Modifier.fillMaxWidth()...)`): a Spacer [spacerHeight] dp high on
     * [spacerModifier], then [rowModifier] filling [fraction] of the width, handed back as the row's modifier.
     */
    @JvmStatic
    fun prepareRowModifier(
        spacerModifier: Modifier, spacerHeight: Float, composer: Composer, rowModifier: Modifier, fraction: Float
    ): Modifier {
        SpacerComposable.SetNodeContent(composer, spacerModifier.height(spacerHeight.dp))
        return rowModifier.fillMaxWidth(fraction)
    }
}

/** Arrangement.spacedBy with the gap in dp as a plain Float, as compiled rows pass it (LessonsComposables). */
fun Arrangement.spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
