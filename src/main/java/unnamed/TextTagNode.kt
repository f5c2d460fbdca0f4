/*
 * Modifier node that puts its text into the semantics under the text key. It neither merges nor
 * clears the semantics of its descendants.
 */
package unnamed

import androidx.compose.ui.Modifier

class TextTagNode : Modifier.Node(), SemanticsProvider {

    var text: String? = null

    override fun applySemantics(scope: Scope2) {
        val value = text
        val key = SemanticsKeys.textKey
        // A null text is written too, so clearing the field clears the semantic value.
        scope.setValue(key, value)
    }

    override fun isClearingDescendants(): Boolean = false

    override fun shouldMergeDescendants(): Boolean = false

}
