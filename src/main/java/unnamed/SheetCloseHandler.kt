/*
 * Calls p(false) on the controller only when sheetState equals LI1.Closed, and otherwise does
 * nothing.
 */
package unnamed

class SheetCloseHandler(
    private val sheetState: LI1,
    private val controller: Y41
) {
    fun close() {
        if (sheetState == LI1.Closed) {
            controller.p(false)
        }
    }
}
