/*
 * Captures every argument of one ButtonLayout.show call, so the same call can be rerun later as a
 * function of a Composer and a changed value. The invoke method forwards the stored values
 * unchanged, except for the two packed flag words.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda

internal class ComposableLambdaWrapper4(
    val content: Function2<Composer, Int, Unit>,
    val titleContent: ComposableLambda,
    val subtitleContent: ComposableLambda,
    val iconContent: ComposableLambda,
    val trailingContent: ComposableLambda,
    val actionContent: ComposableLambda,
    val supportingContent: ComposableLambda,
    val enabled: Boolean,
    val elevation: Float,
    val leadingContent: ComposableLambda,
    val trailingIconContent: ComposableLambda,
    val colors: DimensionProvider,
    val changedFlags: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored. Bit 0 of the first stored flag word is forced
        // on before spreading, so 0b0110 becomes 0b0111. Both words then pass through
        // ArrayUtils.spreadBits before reaching ButtonLayout.show.
        val spread1 = ArrayUtils.spreadBits(changedFlags or 1)
        val spread2 = ArrayUtils.spreadBits(changedFlags2)
        ButtonLayout.show(
            content,
            titleContent,
            subtitleContent,
            iconContent,
            trailingContent,
            actionContent,
            supportingContent,
            enabled,
            elevation,
            leadingContent,
            trailingIconContent,
            colors,
            composer,
            spread1,
            spread2
        )
    }
}
