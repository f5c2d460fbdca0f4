package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Modifiers resolved against the composition they are used in. */
object ComposerModifiers {

    /** [modifier] with its composed elements (such as animateContentSize) materialized in [composer]. */
    fun withComposer(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
