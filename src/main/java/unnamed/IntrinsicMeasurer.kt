/*
 * Declares one callback mapping an alignment line to an integer.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine

interface IntrinsicMeasurer {
    fun measureIntrinsic(scope: AlignmentLine): Int
}
