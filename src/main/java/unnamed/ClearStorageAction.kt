/*
 * Button callback that ignores the pressed button and clears DebugMenu data.
 */
package unnamed

class ClearStorageAction(val storage: DebugMenu) : (DebugMenuButton) -> Unit {

    override fun invoke(it: DebugMenuButton) {
        storage.clearData(ClearDataRequest())
    }
}
