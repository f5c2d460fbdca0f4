package unnamed

import androidx.compose.runtime.Composable

internal object IconContentLambdas {
    /**
     * Because this is a val in an object, every access reuses one lambda instance.
     */
    val iconContent: @Composable ButtonScope.() -> Unit = { IconContent() }
}

/** The toolbar's icon content (ToolbarConfigurer3), the one lambda of [IconContentLambdas]. */
@Composable
internal fun ButtonScope.iconContent() = IconContentLambdas.iconContent(this)
