/*
 * Returns the holder's annotated text and caches it in currentText. Without callbacks the stored
 * currentText is reused; otherwise the text is rebuilt on every call by applying each callback to
 * an AnnotatedTextScope over a new builder.
 */
package unnamed

class LazyConfigLambda(val holder: MessengerTabBar?, val fallback: AnnotatedText) : () -> AnnotatedText {

    override fun invoke(): AnnotatedText {
        val _this = holder
        if (_this != null) {
            val callbacks = _this.callbacks
            val result = (
                    if (callbacks.isEmpty()) {
                        _this.currentText
                    } else {
                        val builder = androidx.compose.ui.text.AnnotatedString.Builder()
                        builder.append(_this.text)
                        val scope = AnnotatedTextScope(builder)

                        callbacks.forEach {
                            scope.it()
                        }

                        builder.toAnnotatedText()
                    }).also {
                _this.currentText = it
            }
            // A null currentText, or no holder, yields fallback.
            if (result != null) {
                return result
            }
        }
        return fallback
    }
}
