/*
 * Connects one selectable, identified by selectionId, to the registrar. It builds a pointer-input
 * modifier from drag and mouse observers, paints the selected range and keeps the latest layout.
 * onCancel opens a session from the registrar and keeps it in handle. onStart and onStop hand any
 * held handle to setListener and then clear it, so each handle goes there at most once.
 * drawSelection paints nothing until updateLayout has stored a layout result, because the path
 * comes from that result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.SuspendPointerInputElement

// Draws the selection highlight and handles gestures for one selectable.
class PointerSelectionHandle(
  val selectionId: Long,
  val registrar: SessionControl,
  val color: Long,
) : ActionCallbacks {
  /**
   * Session handle from the last onCancel; it is null before that and after onStart or onStop has
   * passed it on.
   */
  var handle: TextLayout2? = null
  /**
   * Holds the latest coordinates and layout result, and starts out empty.
   */
  var selection: SelectionParams = SelectionParams.EMPTY

  val modifier: Modifier

  /**
   * Both observers share one coordinates source built on this object, and the same observer
   * instances are the input element's keys, so the pointer-input block stays tied to this handle.
   */
  init {
    val coordinatesSource = SelectionCoordinatesSource(this)
    val mouseObserver = SelectionMouseObserver(coordinatesSource, registrar, selectionId)
    val dragObserver = SelectionDragObserver(coordinatesSource, registrar, selectionId)
    val gestureHandler = SelectionGestureHandler(dragObserver, mouseObserver, null)
    modifier =
      PointerIconModifiers.withHoverIcon(
        SuspendPointerInputElement(
          key1 = dragObserver,
          key2 = mouseObserver,
          pointerInputHandler = gestureHandler,
        ),
        HoverIcons.DEFAULT,
      )
  }

  fun drawSelection(scope: Dismissible) {
    // Nothing is drawn when the registrar holds no range for this id.
    val range = registrar.state.get(selectionId) as SelectionRange? ?: return
    val end = range.end
    val start = range.start
    val handlesCrossed = range.handlesCrossed
    // Crossed handles swap the two offsets: a crossed range with start 8 and end 3 is drawn from 3
    // to 8.
    val startOffset = if (handlesCrossed) end.offset else start.offset
    val endOffset = if (handlesCrossed) start.offset else end.offset

    // An empty range has nothing to paint.
    if (startOffset == endOffset) {
      return
    }

    // Offsets are capped at the handle's last offset, or at 0 without a handle; for example, a
    // range from 3 to 12 with lastOffset 10 draws 3 to 10.
    val lastOffset = handle?.lastOffset() ?: 0
    val clampedStartOffset = startOffset.coerceAtMost(lastOffset)
    val clampedEndOffset = endOffset.coerceAtMost(lastOffset)

    val bounds =
      selection.layoutResult?.getPathForRange(clampedStartOffset, clampedEndOffset)
        ?: // We don't have enough information to draw the bounds of this selection
        return

    val layoutResult = selection.layoutResult

    // The path is clipped only when the layout has visual overflow and isOverflowMode(overflow, 3)
    // is false; otherwise it is drawn directly.
    if (layoutResult != null && !StyleUtils.isOverflowMode(layoutResult.input.overflow, 3) && layoutResult.hasVisualOverflow()) {
      val width = PackedSize.getHeight(scope.size)
      val height = PackedSize.getWidth(scope.size)

      // Restrict the drawing area to the viewport so we don't draw the transformed text in the
      // whole
      // available area.
      val drawCanvas2 = scope.drawContext
      // The saved count goes to resetAndSetPosition in finally, so that step still runs if
      // clipping or drawing throws.
      val saveCount = drawCanvas2.size
      drawCanvas2.canvas.save()
      try {
        drawCanvas2.transform.clipRect(0f, 0f, width, height, 1)
        DrawHelper.drawPath(scope, bounds, color, 0.0f, null, 60)
      } finally {
        PlaybackResetHelper.resetAndSetPosition(drawCanvas2, saveCount)
      }
    } else {
      DrawHelper.drawPath(scope, bounds, color, 0.0f, null, 60)
    }
  }

  override fun onStart() {
    handle?.let {
      registrar.setListener(it)
      handle = null
    }
  }

  override fun onStop() {
    handle?.let {
      registrar.setListener(it)
      handle = null
    }
  }

  override fun onCancel() {
    // The lambdas read selection when they are called, not now, so the session follows later
    // updateLayout calls.
    val layoutSource = TextSelectionLayout(
      selectionId,
      { selection.coordinates },
      { selection.layoutResult },
    )

    handle = registrar.createSession(layoutSource)
  }

  fun updateLayout(layoutInfo: TextLayoutInfo) {
    // A layout for different text makes the previous selection stale.
    val current = selection.layoutResult
    // Only a change of text calls setPosition; the first layout, which has no current result, and
    // relayouts of the same text keep the selection.
    if (current != null && current.input.text != layoutInfo.input.text) {
      registrar.setPosition(selectionId)
    }

    selection = SelectionParams.copyWith(selection, null, layoutInfo, 1)
  }
}
