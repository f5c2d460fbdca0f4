/*
 * Layout callback storing whether the text spans more than one line; a null state ignores results.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MultiLineObserver(
    private val multiLineState: MutableState<Boolean>?
) : (TextLayoutInfo) -> Unit {

    override fun invoke(layoutResult: TextLayoutInfo) {
        multiLineState?.value = layoutResult.multiParagraph.lineCount > 1
    }
}
