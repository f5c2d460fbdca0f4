/*
 * Holds an Android ClipData instance as one read-only property.
 */
package unnamed

import android.content.ClipData

class ClipDataWrapper(val clipData: ClipData)
