package unnamed

import androidx.compose.runtime.Composer

class ContentLambda27(@JvmField val content: QuotedTileState) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            QuoteRow(content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
