/*
 * Two composable lambdas that ignore their scope and Int argument. One renders
 * PrimaryAnimatedContent and the other SecondaryAnimatedContent, each called with 0, 0L and null
 * arguments.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object AnimatedVisibilityContents2 {
    @JvmField
    val contentWithArgs = composableLambdaInstance(82556308, false, { _: AnimatedVisibilityScope, composer: Composer, _: Int ->
        PrimaryAnimatedContent.render(0, 0L, composer, null, null)
    })

    @JvmField
    val contentWithoutArgs = composableLambdaInstance(570545149, false, { _: AnimatedVisibilityScope, composer: Composer, _: Int ->
        SecondaryAnimatedContent.render(0, 0L, composer, null)
    })
}
