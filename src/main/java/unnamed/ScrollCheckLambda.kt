package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ScrollCheckLambda(
    private val owner: TextLayoutInfo,
    private val index: Int,
    private val offset: Int,
    private val params: TextFieldState5
) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(owner: TextLayoutInfo, index: Int, offset: Int, params: TextFieldState5, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, index, offset, params)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure in the layout lookups or the request is swallowed.
        runCatching {
            // Extends the cursor rect downward by offset so the space below the cursor comes into
            // view.
            val rectWithMe = owner.getCursorRect(index).copy(
                bottom = owner.getCursorRect(index).bottom + offset
            )
            // Skipped for single-line fields and once lineCount reaches maxLines.
            if (params.maxLines.value != 1 && owner.layoutResult.lineCount < params.maxLines.value) {
                params.bringIntoViewRequester.handle(rectWithMe)
            }
        }
    }
}

/** The text layout this lambda reads is the layout result itself. */
private val TextLayoutInfo.layoutResult: TextLayoutInfo get() = this

/** Scrolls [rect] of the field into view (foundation's public bringIntoView). */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
private suspend fun androidx.compose.foundation.relocation.BringIntoViewRequester.handle(rect: androidx.compose.ui.geometry.Rect) =
    bringIntoView(rect)
