package unnamed

/** A bottom sheet that can be shown or hidden; its dismiss actions and the disconnect effect hide it. */
interface SheetController {
    fun setVisible(visible: Boolean)
}
