/*
 * Declares one operation that takes a view and a float array named matrix.
 */
package unnamed

import android.view.View

interface ViewTransform {
    fun transform(view: View, matrix: FloatArray)
}
