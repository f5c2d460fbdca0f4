package unnamed

/** Hides a modal sheet: its dismiss request sets [showSheet] to false, which removes the sheet. */
class DismissSheet(private val showSheet: MutableValue<Boolean>) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
    }
}
