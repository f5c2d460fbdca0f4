/*
 * Wraps a single Android DragEvent, exposed read-only as event.
 */
package unnamed

import android.view.DragEvent

class DragEventHolder(val event: DragEvent)
