/*
 * Runs tap detection in the given host. Each tap goes to a UrlClickHandler built from the layout
 * state, the annotated text, the URL callback and its source.
 */
package unnamed

class ScopedRequestCoroutine(
    private val layoutState: MutableValue<TextLayoutInfo?>,
    private val text: AnnotatedText,
    private val onUrlClick: (String, StringCallback) -> Unit,
    private val source: StringCallback,
) {
    suspend fun run(host: ViewHost) {
        CoroutineUtils.detectTaps(
            coroutineContext = host,
            block = UrlClickHandler(
                layoutState = layoutState,
                text = text,
                onUrlClick = onUrlClick,
                source = source,
            )
        )
    }
}
