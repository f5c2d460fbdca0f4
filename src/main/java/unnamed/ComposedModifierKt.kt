package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Compose's modifier materialization under the file-class name compiled composables call it by. */
internal object ComposedModifierKt {
    /** The [modifier] with its composed parts built in [composer] (Compose's `Composer.materialize`). */
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
