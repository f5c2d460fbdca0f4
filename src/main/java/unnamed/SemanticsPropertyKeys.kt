/*
 * Declares a Boolean semantics key whose merge policy always keeps the first value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

internal object SemanticsPropertyKeys {
    val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId", false, KeepFirstMerge)

    /**
     * Returns first unchanged, even when it is null and second is set.
     */
    object KeepFirstMerge : Function2<Boolean?, Boolean, Boolean?> {
        override fun invoke(
            first: Boolean?,
            second: Boolean,
        ): Boolean? {
            return first
        }
    }
}
