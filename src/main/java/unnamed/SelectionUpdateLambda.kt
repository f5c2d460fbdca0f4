/*
 * Runs with a text field's new layout coordinates: it stores them on the controller and, if
 * selection is allowed, recomputes handle and toolbar visibility, syncs controller state, and
 * hands fresh coordinate transforms to the input session.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

private class SelectionUpdateLambda(
  private val state: TextFieldController,
  private val allowSelection: Boolean,
  private val anchor: AnchorState,
  private val layout: DismissListener,
  private val selectionScope: EditState,
  private val selectionConfig: Locale3,
) : Function1<LayoutCoordinates, Unit> {

  override fun invoke(coordinates: LayoutCoordinates) {
    state.coordinates = coordinates

    // The layout result's start coordinates change even when selection is not allowed.
    state.layoutResult?.startCoordinates = coordinates
    if (allowSelection) {
      // In selection mode the listener is shown only while the magnifier flag is on and the anchor
      // is active; the cursor-handle and selection flags come from isSelected with true and false.
      if (state.handleState == SelectionHandleMode.Selection) {
        if (state.showMagnifier.value && anchor.isActive()) {
          layout.show()
        } else {
          layout.hide()
        }
        state.showCursorHandle.value = PointerInputPanel.isSelected(
          layout,
          true,
        )

        state.isSelectionActive.value = PointerInputPanel.isSelected(
          layout,
          false,
        )

        state.showToolbar.value = isCollapsed(selectionScope.selection)
      } else if (state.handleState == SelectionHandleMode.Cursor) {
        state.showToolbar.value = PointerInputPanel.isSelected(layout, true)
      }

      TextFieldUtils.syncState(
        state,
        selectionScope,
        selectionConfig
      )

      // The session gets new transforms only if a layout result and a session exist, the field is
      // focused, and both start and end coordinates are present.
      state.layoutResult?.let { layoutResult ->
        val textInputSession = state.textLayoutInput
        if (textInputSession != null && state.isFocused) {
          val newDecorationBoundsInRoot = layoutResult.startCoordinates

          if (newDecorationBoundsInRoot != null && newDecorationBoundsInRoot.s()) {
            layoutResult.endCoordinates?.let { innerTextFieldCoordinates ->
              val rootToDecorationBoxCoordinates =
                RootTransform(newDecorationBoundsInRoot)
              val rootToInnerTextFieldCoordinates =
                RectUtils.boundsOf(newDecorationBoundsInRoot)
              val decorationBoxToInnerTextFieldTransform =
                newDecorationBoundsInRoot.Q(
                  innerTextFieldCoordinates,
                  false,
                )
              // startInput runs only while this session is still the one its sessionRef delegate
              // holds, so a replaced session is not updated.
              if (textInputSession.sessionRef.delegate.get() == textInputSession) {
                textInputSession.delegate.startInput(
                  selectionScope,
                  selectionConfig,
                  layoutResult.layoutResult,
                  rootToDecorationBoxCoordinates,
                  rootToInnerTextFieldCoordinates,
                  decorationBoxToInnerTextFieldTransform,
                )
              }
            }
          }
        }
      }
    }
  }
}
