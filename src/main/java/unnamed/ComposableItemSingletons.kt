/*
 * Creates two lazy-list item lambdas once, through composableLambdaInstance, so the same instances
 * are reused across compositions; both draw through GS3.a with the modifier from f.p(Modifier,
 * 8f).
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable list item lambdas, each emitting a spacer of 8dp.
 */
object ComposableItemSingletons {

    @JvmField
    val itemLambdaOne: ComposableLambda = composableLambdaInstance(-192231005, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            // When the changed bits masked by 0x11 read 16 and the composer is skipping, nothing
            // is re-emitted and the group from the previous composition is kept.
            composer.skipToGroupEnd()
        } else {
            GS3.a(composer, androidx.compose.foundation.layout.f.p(Modifier, 8f))
        }
    }

    /**
     * Same body as itemLambdaOne; only the key passed to composableLambdaInstance differs.
     */
    @JvmField
    val itemLambdaTwo: ComposableLambda = composableLambdaInstance(1471575372, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            GS3.a(composer, androidx.compose.foundation.layout.f.p(Modifier, 8f))
        }
    }
}
