@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.text.Layout
import androidx.compose.ui.text.android.getLineForOffset as lineForOffsetUpstream

/**
 * Remembers the last horizontal position that was computed, keyed by the queried offset and
 * the kind of query, so that repeated queries for the same position are not recomputed.
 */
class LineHorizontalPositionCache(
    val layout: TextLayoutState,
) {
    /**
     * -1 never equals a key computed for a non-negative offset, so the first query always
     * computes.
     */
    var typeAndOffset: Int = -1
    var cachedPosition: Float = 0f

    /**
     * @param queryOffset The query offset for horizontal position relative to the text string
     * @param isForward Also checks whether the offset lies on a line border.
     * @param updateCache Whether to save the result into the cache
     * @param primary Use [getPrimaryHorizontal] or [getSecondaryHorizontal].
     */
    fun getHorizontalPosition(
        queryOffset: Int,
        isForward: Boolean,
        updateCache: Boolean,
        primary: Boolean
    ): Float {
        // Only forward queries check for a line border. Backward queries always count as
        // non-border.
        val isLineBorder = if (isForward) {
            val line = layout.layout.findLineForOffset(queryOffset, isForward)
            val lineStart = layout.layout.getLineStart(line)
            val lineEnd = layout.getLineVisibleEnd(line)
            queryOffset == lineStart || queryOffset == lineEnd
        } else false

        // Four query kinds per offset share one cache key
        val typeAndOffset = queryOffset * 4 + when {
            // For example, offset 5 gives 21 for primary non-border and 22 for secondary border.
            primary -> if (isLineBorder) 0 else 1
            else -> if (isLineBorder) 2 else 3
        }

        // The cache holds a single entry, so it hits only when the last stored query had the same
        // offset and kind.
        if (this.typeAndOffset == typeAndOffset) return cachedPosition

        val horizontalPosition = when {
            primary -> layout.getPrimaryHorizontal(queryOffset, isForward)
            else -> layout.getSecondaryHorizontal(queryOffset, isForward)
        }

        // Start and end lookups skip storing, so they never evict the stored cursor entry.
        if (!updateCache) return horizontalPosition

        this.typeAndOffset = typeAndOffset
        cachedPosition = horizontalPosition

        return horizontalPosition
    }

    fun getStartPosition(queryOffset: Int): Float {
        return getHorizontalPosition(
            queryOffset = queryOffset,
            isForward = false,
            updateCache = false,
            primary = true,
        )
    }

    fun getCursorPosition(
        queryOffset: Int,
    ): Float {
        return getHorizontalPosition(
            queryOffset = queryOffset,
            isForward = true,
            updateCache = true,
            primary = true,
        )
    }

    fun getEndPosition(queryOffset: Int): Float {
        return getHorizontalPosition(
            queryOffset = queryOffset,
            isForward = false,
            updateCache = false,
            primary = false,
        )
    }

    fun getCachedCursorPosition(
        queryOffset: Int,
    ): Float {
        return getHorizontalPosition(
            queryOffset = queryOffset,
            isForward = true,
            updateCache = true,
            primary = false,
        )
    }
}

/**
 * The line of [offset]; at a line boundary an upstream query belongs to the line before (compose
 * ui-text's getLineForOffset, as LayoutBidiHelper uses it).
 */
private fun Layout.findLineForOffset(offset: Int, upstream: Boolean): Int = lineForOffsetUpstream(offset, upstream)
