/*
 * Holds a debug-menu entry with a title, extra search terms and composable content, and exposes
 * the terms and the title through the base type's items and label. Equality and hashing cover the
 * same five fields, so equal items hash alike.
 */
package unnamed

import androidx.compose.runtime.Composable

public class DebugMenuCustomItem(
    public val title: String,
    public val additionalSearchTerms: List<String> = emptyList(),
    public val content: @Composable () -> Unit,
) : RandomIdBase() {
    public val description: MutableValue<String>? = null
    public val onClick: (() -> Unit)? = null

    override val items: List<String> get() = additionalSearchTerms

    override fun label(): String = title

    override fun toString(): String =
        "DebugMenuCustom(title=$title, description=$description, additionalSearchTerms=$additionalSearchTerms, onClick=$onClick, content=$content)"

    public override fun hashCode(): Int {
        var result = title.hashCode()
        // Null fields contribute 0, matching the null-safe comparisons in equals.
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + additionalSearchTerms.hashCode()
        result = result * 31 + (onClick?.hashCode() ?: 0)
        return result * 31 + content.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DebugMenuCustomItem) {
            return false
        }

        if (title != other.title) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (additionalSearchTerms != other.additionalSearchTerms) {
            return false
        }
        // Function values are compared with their own equals, and Kotlin lambdas use identity, so
        // items built with different lambda instances differ even when their titles match.
        if (onClick != other.onClick) {
            return false
        }

        return content == other.content
    }
}
