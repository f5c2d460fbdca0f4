@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.PlatformResolveInterceptor

/**
 * The font resolve interceptor that adds the system's font weight adjustment (Android 12's bold
 * text setting) to every requested weight: compose's AndroidFontResolveInterceptor.
 */
class StaticFontWeightInterceptor(fontWeightAdjustment: Int) :
    PlatformResolveInterceptor by AndroidFontResolveInterceptor(fontWeightAdjustment)
