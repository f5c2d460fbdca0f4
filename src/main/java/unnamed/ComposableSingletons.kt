/*
 * Holds composable content as shared values: lambdaOne calls pX1.f with a null first argument,
 * Nb4.a receives it from lambdaTwo, and previewContent hands imageTeaserContent, which shows
 * ImageTeaser, to PreviewFlag with false.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

/**
 * Composable lambda instances; [lambdaTwo] wraps [lambdaOne].
 */
object ComposableSingletons {

    @JvmField
    val lambdaOne: ComposableLambda =
        composableLambdaInstance(-1588635977, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                pX1.f(null, composer, 0)
            }
        }

    @JvmField
    val lambdaTwo: ComposableLambda =
        composableLambdaInstance(-612759103, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Nb4.a(false, lambdaOne, composer, 48)
            }
        }

    val imageTeaserContent: @Composable () -> Unit = @Composable { ImageTeaser() }
    /**
     * imageTeaserContent is read when this property initialises, so it must stay declared above;
     * if it were moved below, it would still be null here.
     */
    val previewContent: @Composable () -> Unit = @Composable { PreviewFlag(false, imageTeaserContent) }

}
