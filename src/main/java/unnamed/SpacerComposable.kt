package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Foundation's Spacer: an empty layout that takes the size its modifier gives. Called as a composable
 * (`SpacerComposable(modifier)`, `SetNodeContent(modifier)`) or, from code written with an explicit
 * composer, with the composer first.
 */
object SpacerComposable {
    @Composable
    operator fun invoke(modifier: Modifier) = Spacer(modifier)

    operator fun invoke(composer: Composer, modifier: Modifier) = SetNodeContent(composer, modifier)

    @Composable
    fun SetNodeContent(modifier: Modifier) = Spacer(modifier)

    @Suppress("UNCHECKED_CAST")
    fun SetNodeContent(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A square spacer of [size] dp on [modifier] (the plain Modifier when null). */
    fun spacer(modifier: Modifier?, size: Int, composer: Composer, changed: Int) =
        SetNodeContent(composer, (modifier ?: Modifier).size(size.dp))
}

/** Foundation's Spacer with an explicit composer. */
fun spacerBox(composer: Composer, modifier: Modifier) = SpacerComposable.SetNodeContent(composer, modifier)
