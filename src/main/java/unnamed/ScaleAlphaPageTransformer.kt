package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.max

/**
 * 크기와 투명도를 전환하는 페이지 트랜스포머입니다.
 */
open class ScaleAlphaPageTransformer : ViewPager2.PageTransformer {

    // The media gallery's values: the alpha formula's 0.15 divisor is 1 - scaleThreshold, and
    // alphaThreshold 0.5 takes the centred page to alpha 1.
    open val isAlphaEnabled: Boolean = true

    open val alphaThreshold: Float = 0.5f

    open val scaleThreshold: Float = 0.85f

    override fun transformPage(page: View, position: Float) {
        val width = page.width.toFloat()

        // 이전 변환 값을 초기화합니다.
        page.apply {
            rotationX = 0f
            rotationY = 0f
            rotation = 0f
            scaleX = 1f
            scaleY = 1f
            pivotX = 0f
            pivotY = 0f
            translationY = 0f
            // This cancels the pager's own horizontal shift so pages overlap in place; pages at or
            // beyond one page away are hidden.
            translationX = -width * position
            alpha = if (position <= -1f || position >= 1f) 0f else 1f
        }

        val pageContainer = page.findViewById<View>(R.id.imageItemBackground) ?: page
        // Pages farther than one page away keep only the reset values.
        if (position < -1 || position > 1) {
            return
        }

        val height = page.height.toFloat()

        // 위치 오프셋을 scaleThreshold 이상의 배율로 치환합니다.
        val scale = max(scaleThreshold, 1 - Math.abs(position))

        // 계산한 값을 사용해 원근 오프셋 값을 물리적 픽셀(Pixel)값으로 환산합니다.
        val heightOffset = height * (1 - scale) / 2
        val widthOffset = page.width * (1 - scale) / 2
        val scrollOffset: Float

        // 가로/세로 오프셋을 적용합니다.
        page.apply {
            // 세로 중심점을 기준으로 합니다.
            pivotY = 0.5f * height
            // Left pages shift right and right pages left. Example: width 1000, height 800, scale
            // 0.9 gives widthOffset 50, heightOffset 40, translationX 30.
            if (position < 0) {
                scrollOffset = widthOffset - heightOffset / 2
                translationX = scrollOffset
            } else {
                scrollOffset = heightOffset / 2 + -widthOffset
                translationX = scrollOffset
            }
            pageContainer.scaleX = scale
            pageContainer.scaleY = scale

            // 알파값을 적용합니다.
            if (isAlphaEnabled) {
                // With scaleThreshold 0.85 the divisor spans 0.15, so alpha runs from
                // alphaThreshold to twice it. Example: scale 0.9, alphaThreshold 0.5 gives about
                // 0.667.
                alpha = (scale - scaleThreshold) / 0.14999998f * alphaThreshold + alphaThreshold
            }
        }
    }

}
