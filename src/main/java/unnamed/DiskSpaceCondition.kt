/*
 * Gates entry on a size and an open state. canEnter needs both dimensions above 100 pixels, and a
 * dimension that is not Exact counts as Int.MAX_VALUE, so it passes. isOpen caches a shared
 * directory check and is open while the directory holds fewer than 800 entries.
 */
package unnamed

import android.os.SystemClock

class DiskSpaceCondition : StateGate {
    override fun canEnter(size: Size3): Boolean =
        (((size.width as? SizeDimension.Exact)?.pixels ?: Int.MAX_VALUE) > 100) &&
        (((size.height as? SizeDimension.Exact)?.pixels ?: Int.MAX_VALUE) > 100)

    override val isOpen: Boolean
        get() {
            synchronized(DiskState.lock) {
                // re-counts the directory entries every 30 calls or after 30 seconds
                if (DiskState.count++ >= 30 ||
                    SystemClock.uptimeMillis() > DiskState.time + 30000) {
                    DiskState.count = 0
                    DiskState.time = SystemClock.uptimeMillis()
                    // A null list() result counts as 0 entries, so the gate opens. All reads and
                    // writes of DiskState happen under DiskState.lock.
                    DiskState.open = (DiskState.dir.list()?.size ?: 0) < 800
                }
                return DiskState.open
            }
        }
}
