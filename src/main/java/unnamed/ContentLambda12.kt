package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class ContentLambda12(
    @JvmField val item: HeaderMenuItem2,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.skipping is true, the text is not
        // emitted and composer.skipToGroupEnd() runs instead.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            J94.b(
                item.title,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
