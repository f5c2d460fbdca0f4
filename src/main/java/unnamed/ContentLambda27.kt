package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// The row as Compose's ComposableLambda, so the compiled call below can pass the composer.
private val quoteRow: @Composable (QuotedTileState) -> Unit = { QuoteRow(it) }

class ContentLambda27(@JvmField val content: QuotedTileState) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            (quoteRow as androidx.compose.runtime.internal.ComposableLambda).invoke(content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
