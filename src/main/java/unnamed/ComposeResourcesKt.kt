/*
 * Calls Compose's string and painter resource reads through plain function objects, passing an
 * explicit Composer and changed bits instead of relying on composable call syntax.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * These lambdas exist only so that the unchecked casts below have a function object to invoke as
 * Function3.
 */
private val stringResourceOf: @Composable (Int) -> String = { id -> stringResource(id) }

private val painterResourceOf: @Composable (Int) -> Painter = { id -> painterResource(id) }

/** Compose's resource reads as the hand-compiled composables call them, with the composer passed on. */
object ComposeResourcesKt {
    /**
     * The argument order is id, composer, changed; a mismatch shows up only at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun resString(id: Int, composer: Composer, changed: Int): String =
        (stringResourceOf as Function3<Int, Composer, Int, String>).invoke(id, composer, changed)

    @Suppress("UNCHECKED_CAST")
    fun resDrawable(id: Int, composer: Composer, changed: Int): Painter =
        (painterResourceOf as Function3<Int, Composer, Int, Painter>).invoke(id, composer, changed)
}
