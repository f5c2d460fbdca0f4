/*
 * Fixed values: the DECAL tile mode, which leaves pixels outside the source bounds transparent,
 * and a count of 3.
 */
package unnamed

import android.graphics.Shader

object TileModeProvider {
    val tileMode: Shader.TileMode
        get() = Shader.TileMode.DECAL

    val count: Int
        get() = 3
}
