/*
 * Maps integer tile-mode codes to Shader.TileMode values: 0 to CLAMP, 1 to REPEAT, 2 to MIRROR and
 * 3 to TileModeProvider.tileMode. Any other code gives CLAMP.
 */
package unnamed

import android.graphics.Shader
import android.os.Build
import android.os.Build.VERSION.SDK_INT

object TileModeMapper {
    @JvmStatic
    fun toTileMode(mode: Int): Shader.TileMode {
        return when {
            // The checks run in order and the first match wins.
            TileModeValue.isMode(mode, 0) -> Shader.TileMode.CLAMP
            TileModeValue.isMode(mode, 1) -> Shader.TileMode.REPEAT
            TileModeValue.isMode(mode, 2) -> Shader.TileMode.MIRROR
            TileModeValue.isMode(mode, 3) -> {
                if (SDK_INT >= Build.VERSION_CODES.S) {
                    // Shader.TileMode.DECAL was introduced in Android 12 (API 31)
                    TileModeProvider.tileMode
                } else {
                    // Below API 31, code 3 falls back to CLAMP.
                    Shader.TileMode.CLAMP
                }
            }

            else -> Shader.TileMode.CLAMP
        }
    }
}
