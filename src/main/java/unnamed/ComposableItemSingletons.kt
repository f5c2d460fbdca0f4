package unnamed

import androidx.compose.ui.Modifier

/**
 * Composable list item lambdas, each emitting a spacer of 8dp.
 */
object ComposableItemSingletons {

    @JvmField
    val itemLambdaOne: a00 = a00(-192231005, false) { _: hM1, composer: X40, changed: Int ->
        if ((changed and 0x11) == 16 && composer.r()) {
            composer.y()
        } else {
            GS3.a(composer, androidx.compose.foundation.layout.f.p(Modifier, 8f))
        }
    }

    /**
     * Same body as itemLambdaOne; only the key passed to a00 differs.
     */
    @JvmField
    val itemLambdaTwo: a00 = a00(1471575372, false) { _: hM1, composer: X40, changed: Int ->
        if ((changed and 0x11) == 16 && composer.r()) {
            composer.y()
        } else {
            GS3.a(composer, androidx.compose.foundation.layout.f.p(Modifier, 8f))
        }
    }
}
