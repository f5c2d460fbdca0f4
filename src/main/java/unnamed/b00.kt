package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The Compose runtime's remembered composable lambdas under their lost name. */
object b00 {
    /** The composable lambda of [key] remembered in [composer], tracking recompositions of [block]. */
    fun b(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
