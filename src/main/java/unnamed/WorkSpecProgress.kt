/*
 * Pairs a work spec ID string with an androidx.work Data progress payload.
 */
package unnamed

import androidx.work.Data

class WorkSpecProgress(val workSpecId: String, val progress: Data) {
}
