package unnamed

import kotlinx.coroutines.CoroutineScope

private class ScrollCheckLambda(
    private val owner: TextLayoutInfo,
    private val index: Int,
    private val offset: Int,
    private val params: TextFieldState5
) : suspend CoroutineScope.() -> Unit {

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
