/*
 * Groups small accessors. get delegates to ValueFactory.create, and create picks a lexer based on
 * the codec's lenient setting. The composable getters return the current color scheme, shapes and
 * typography from the composition locals.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.material3.ColorScheme

class SourceFactory : ValueSupplier {

    override fun get(): Any? {
        return ValueFactory.create()
    }

    companion object {
        @JvmStatic
        fun create(json: JsonCodec, source: String): StringLexer {
            // A strict config gets the plain StringLexer, and a lenient one gets
            // CommentSkippingLexer.
            return if (!json.config.lenient) {
                StringLexer(source)
            } else {
                CommentSkippingLexer(source)
            }
        }

        /**
         * Like the two getters below, this reads a composition local, so it can only be called
         * during composition.
         */
        @JvmStatic
        @Composable
        fun getColorScheme(): ColorScheme {
            return LocalTheme.current
        }

        @JvmStatic
        @Composable
        fun getShapes(): androidx.compose.material3.Shapes {
            return LocalShapes.current
        }

        @JvmStatic
        @Composable
        fun getTypography(): androidx.compose.material3.Typography {
            return LocalTypography.current
        }
    }

}
