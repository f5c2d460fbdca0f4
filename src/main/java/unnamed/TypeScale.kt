/*
 * Supplies one composable sample per typography style, each showing the style's name as text set
 * in that style: first the androidx.compose.material scale, then the Material 3 scale. Every
 * property is a getter with no backing field, so each read builds a new lambda. A caller reads a
 * property inside composition, then invokes the returned lambda to emit the sample. The style is
 * looked up only when the lambda runs, so the sample follows the theme around the call site.
 */
package unnamed

import androidx.compose.material.MaterialTheme.typography
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable

/**
 * Holds no state; every member is computed on access, so there is nothing to initialise or reset
 * between uses.
 */
object TypeScale {
    val h1Style: @Composable () -> Unit
        /**
         * Both the getter and its result are composable, so reading h1Style outside a composable
         * scope does not compile. Here typography is the Material 2 theme property, imported
         * directly and read from the nearest androidx.compose.material MaterialTheme.
         */
        @Composable get() = {
            Text(
                text = "H1",
                style = typography.h1,
            )
        }

    val h2Style: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "H2",
                style = typography.h2,
            )
        }

    val h3Style: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "H3",
                style = typography.h3,
            )
        }

    val h4Style: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "H4",
                style = typography.h4,
            )
        }

    val h5Style: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "H5",
                style = typography.h5,
            )
        }
    val h6Style: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "H6",
                style = typography.h6,
            )
        }
    /**
     * The subtitle, body, button, caption and overline entries follow the same pattern. Each label
     * is a fixed literal rather than derived from the style, so renaming a property leaves its
     * label unchanged.
     */
    val subtitle1Style: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "Subtitle 1",
                style = typography.subtitle1,
            )
        }
    val subtitle2Style: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "Subtitle 2",
                style = typography.subtitle2,
            )
        }
    val body1Style: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "Body 1",
                style = typography.body1,
            )
        }

    val body2Style: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "Body 2",
                style = typography.body2,
            )
        }
    /**
     * Renders through Text only, not through a button composable, so it shows the button text
     * style without a container or click handling.
     */
    val buttonStyle: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "Button",
                style = typography.button,
            )
        }
    val captionStyle: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "Caption",
                style = typography.caption,
            )
        }

    val overlineStyle: @Composable () -> Unit
        @Composable get() = {
            Text(
                text = "Overline",
                style = typography.overline,
            )
        }

    val placeholderOneStyle: @Composable () -> Unit
        @Composable get() = {
        }

    val placeholderTwoStyle: @Composable () -> Unit
        @Composable get() = {
        }

    /**
     * From here the samples use M3Text and the material3 MaterialTheme. Their typography is
     * separate from the Material 2 theme above, so wrapping content in only one of the two themes
     * leaves the other set on its defaults.
     */
    val displayLargeStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Display Large",
                style = MaterialTheme.typography.displayLarge,
            )
        }

    val displayMediumStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Display Medium",
                style = MaterialTheme.typography.displayMedium,
            )
        }

    val displaySmallStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Display Small",
                style = MaterialTheme.typography.displaySmall,
            )
        }

    /**
     * Like the display entries, these pass only text and style. Colour and the other text
     * parameters come from M3Text's defaults in the surrounding Material 3 scope.
     */
    val headlineLargeStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Headline Large",
                style = MaterialTheme.typography.headlineLarge,
            )
        }

    val headlineMediumStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Headline Medium",
                style = MaterialTheme.typography.headlineMedium,
            )
        }

    val headlineSmallStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Headline Small",
                style = MaterialTheme.typography.headlineSmall,
            )
        }

    val titleLargeStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Title Large",
                style = MaterialTheme.typography.titleLarge,
            )
        }

    val titleMediumStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Title Medium",
                style = MaterialTheme.typography.titleMedium,
            )
        }

    val titleSmallStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Title Small",
                style = MaterialTheme.typography.titleSmall,
            )
        }

    /**
     * The Body Large, Medium and Small entries come from the Material 3 scale. They are distinct
     * from body1 and body2 above, even though both sets use a "Body" label.
     */
    val bodyLargeStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Body Large",
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    val bodyMediumStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Body Medium",
                style = MaterialTheme.typography.bodyMedium,
            )
        }

    val bodySmallStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Body Small",
                style = MaterialTheme.typography.bodySmall,
            )
        }

    val labelLargeStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Label Large",
                style = MaterialTheme.typography.labelLarge,
            )
        }

    val labelMediumStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Label Medium",
                style = MaterialTheme.typography.labelMedium,
            )
        }

    /**
     * Closes the Material 3 list: fifteen entries, three sizes each of display, headline, title,
     * body and label.
     */
    val labelSmallStyle: @Composable () -> Unit
        @Composable get() = {
            M3Text(
                text = "Label Small",
                style = MaterialTheme.typography.labelSmall,
            )
        }
}
