/*
 * Restart callback for a Lottie animation call. It stores every argument of the original call.
 * When invoked with a Composer, it replays LottieAnimationHost.LottieAnimation with the same
 * values. The change masks are passed through updateChangedFlags.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode

class ProfileScreenLambda(
    val `$state`: LottieComposition,
    val `$progress`: () -> Float,
    val `$modifier`: Modifier,
    val `$enabled`: Boolean,
    val `$selected`: Boolean,
    val `$focused`: Boolean,
    val `$hovered`: Boolean,
    val `$shape`: RenderOption,
    val `$expanded`: Boolean,
    val `$colors`: LottieImageAssets,
    val `$alignment`: Alignment,
    val `$elevation`: FloatSizeScale,
    val `$loading`: Boolean,
    val `$dismissible`: Boolean,
    val `$typefaces`: Map<String, Typeface?>,
    val `$textStyle`: RenderMode,
    val `$visible`: Boolean,
    val `$$changed`: Int,
    val `$$changed1`: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument passed in is not used. Only the stored masks are forwarded, and the
     * first one has its lowest bit set by "or 1".
     */
    override fun invoke(composer: Composer, changed: Int) {
        LottieAnimationHost.LottieAnimation(
            `$state`,
            `$progress`,
            `$modifier`,
            `$enabled`,
            `$selected`,
            `$focused`,
            `$hovered`,
            `$shape`,
            `$expanded`,
            `$colors`,
            `$alignment`,
            `$elevation`,
            `$loading`,
            `$dismissible`,
            `$typefaces`,
            `$textStyle`,
            `$visible`,
            composer,
            updateChangedFlags(`$$changed` or 1),
            updateChangedFlags(`$$changed1`)
        )
    }
}
