/*
 * Loads the androidx.graphics.path native library once, when the companion object is first
 * initialized.
 */
package unnamed

abstract class GraphicsPathNative {
    companion object {
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
