package unnamed

import android.graphics.Shader
import android.os.Build

object ShaderTileModes {
    /**
     * The platform tile mode of a Compose TileMode value: 0 clamp, 1 repeated, 2 mirror, 3 decal
     * (clamp before Android 12, which has no decal).
     */
    @JvmStatic
    fun toTileMode(tileMode: Int): Shader.TileMode = when (tileMode) {
        1 -> Shader.TileMode.REPEAT
        2 -> Shader.TileMode.MIRROR
        3 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Shader.TileMode.DECAL else Shader.TileMode.CLAMP
        else -> Shader.TileMode.CLAMP
    }
}
