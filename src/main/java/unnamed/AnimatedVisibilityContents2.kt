package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

/**
 * The lambdas live in a singleton, so every composition reuses the same instances.
 */
object AnimatedVisibilityContents2 {
    @JvmField
    val contentWithArgs = a00(82556308, false, { _: AnimatedVisibilityScope, composer: Composer, _: Int ->
        PrimaryAnimatedContent.render(0, 0L, composer, null, null)
    })

    @JvmField
    val contentWithoutArgs = a00(570545149, false, { _: AnimatedVisibilityScope, composer: Composer, _: Int ->
        SecondaryAnimatedContent.render(0, 0L, composer, null)
    })
}
