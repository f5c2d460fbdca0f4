/*
 * A text span that paints glyphs with a shader sized to the text, at a given alpha. setSize
 * updates observable state, and the derived shader is rebuilt only when that size changes.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size

class ShaderTextStyle(
    val shaderFactory: CachedShaderBrush,
    val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    
    val sizeState = mutableStateOf(Size.Unspecified)
    
    // Recreates the shader only once a usable size is known
    val shaderState = derivedStateOf {
        val currentSize = sizeState.value
        if ((currentSize == Size.Unspecified).not() && currentSize.isEmpty().not()) {
            shaderFactory.createShader(currentSize)
        } else {
            null
        }
    }
    
    fun setSize(size: Size) {
        sizeState.value = size
    }

    override fun updateDrawState(tp: TextPaint) {
        applyAlpha(tp, alpha)
        // Until a usable size has been set, the shader is null, so the text draws with the paint's
        // plain color.
        tp.shader = shaderState.value
    }
}
