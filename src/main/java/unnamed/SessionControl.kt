/*
 * Declares an interface that handles Long positions: setting, reading and seeking them, plus a
 * listener, release, a map of Selection2 state, and two preparation calls taking Compose layout
 * coordinates.
 */
package unnamed

// Compose's layout coordinates, under the name this registrar's interface reads them by.
import androidx.compose.ui.layout.LayoutCoordinates as LayoutCoordinates2

internal interface SessionControl {
    fun setListener(listener: TextLayout2)
    fun setPosition(position: Long)
    fun release()
    fun getPosition(): Long

    fun getState(): AbstractLongMap<Selection2>
    fun seekTo(position: Long)
    /**
     * Returns null when no session is created, so callers must handle that case.
     */
    fun createSession(position: TextSelectionLayout): TextLayout2?
    fun prepare(
        playbackParameters: LayoutCoordinates2,
        mediaItems: Long,
        startIndex: LayoutResolver,
        startPosition: Boolean
    )

    /**
     * Takes an extra Long beyond prepare and reports a Boolean outcome.
     */
    fun prepareRange(
        coordinates: LayoutCoordinates2,
        mediaItems: Long,
        startIndex: Long,
        startPosition: LayoutResolver,
        startPositionEnd: Boolean
    ): Boolean
}
