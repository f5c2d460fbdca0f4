package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ScopedContentLambda2(val content: (ColumnScope, Composer, Int) -> Unit) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows it, otherwise render in the column scope
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The scope is always ColumnScope2.instance, and content always gets a changed mask of
            // 0.
            content.invoke(ColumnScope2.instance, composer, 0)
        }
    }
}
