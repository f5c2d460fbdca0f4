package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * [RatingBarConfig] as the compiled callers fill it (TabAnimationContent: `RatingBarConfig().apply { size = 58 ... }`):
 * sizes in dp, colours as packed colour values (the palette's Long tokens); [build] gives the config.
 */
class RatingBarConfigBuilder {
    var size: Int = 0
    var padding: Int = 0
    var numStars: Int = 0
    var primaryColor: Long = 0L
    var disabledColor: Long = 0L

    fun build(): RatingBarConfig = RatingBarConfig(
        size = size.dp,
        padding = padding.dp,
        numStars = numStars,
        primaryColor = Color(primaryColor.toULong()),
        disabledColor = Color(disabledColor.toULong()),
    )
}

/** An empty [RatingBarConfigBuilder], the no-argument form the compiled callers construct. */
fun RatingBarConfig(): RatingBarConfigBuilder = RatingBarConfigBuilder()

/**
 * [RatingBar] in its hand-compiled call form (modifier, onRatingChanged, config, composer, changed): a null
 * modifier keeps the default one.
 */
@JvmName("RatingBarCompiled")
@Suppress("UNCHECKED_CAST")
fun RatingBar(
    modifier: Modifier?,
    onRatingChanged: (Int) -> Unit,
    config: RatingBarConfigBuilder,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        RatingBar(modifier ?: Modifier, onRatingChanged, config.build())
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
}
