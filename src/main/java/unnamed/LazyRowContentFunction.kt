/*
 * Lazy list content that emits one item per entry in state.files, counted when invoked. It passes
 * ItemLabelMapper and FilesItemRenderer, both built on that state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import android.content.Context

class LazyRowContentFunction(
    @JvmField val state: PdfFilesState,
    @JvmField val context: Context,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        setWithFunction(
            p1,
            state.files.value.size,
            ItemLabelMapper(state),
            ComposableLambda(-2104293260, true, FilesItemRenderer(state, context)),
            4,
        )
    }
}
