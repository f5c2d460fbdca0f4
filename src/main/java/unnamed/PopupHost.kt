/*
 * Shows composable content in an overlay above the current view and keeps it in step with
 * composition. ShowPopup creates one OverlayView per call site and keeps it across recompositions.
 * It composes the content into that view as a child of the parent composition. It then attaches
 * effects for the overlay's lifecycle, per-recomposition updates, position-provider changes and
 * location tracking. An empty Layout measures the anchor and reports its global position to the
 * overlay. isWindowSecure reads FLAG_SECURE from the root view's window parameters.
 */
package unnamed

import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import java.util.UUID

object PopupHost {
    @JvmField
    val DefaultTestTag = compositionLocalOf(defaultFactory = DefaultTestTagLambda)

    /**
     * 在現有視圖之上顯示彈出窗口（Popup）內容。
     *
     * @param offsetCalculator 決定彈出窗口的位置
     * @param onDismissRequest 關閉請求的回調
     * @param properties 彈出窗口的屬性
     * @param content 彈出窗口中欲呈現的可組合內容
     */
    @Composable
    @JvmStatic
    fun ShowPopup(
        offsetCalculator: OffsetCalculator,
        onDismissRequest: (() -> Unit)? = null,
        properties: InputConfig,
        content: @Composable () -> Unit,
    ) {
        // 取得目前的根視圖與螢幕密度資訊
        val view = LocalView.current
        val density = LocalDensity.current
        val testTag = DefaultTestTag.current
        // 取得目前的排版方向 (LTR 或 RTL)
        val layoutDirection = LocalLayoutDirection.current
        val parentComposition = rememberCompositionContext()
        // rememberUpdatedState lets the already-built overlay always render the latest content
        // lambda without being recreated.
        val currentContent = rememberUpdatedState(content)
        // 為此彈出窗口產生一個獨立的 UUID，重建後仍保留
        val popupId = rememberSaveable { UUID.randomUUID() }

        // 使用 remember 確保彈出窗口實例在重組過程中不被重複創建
        val overlay = remember {
            OverlayView(
                onDismissRequest = onDismissRequest,
                properties = properties,
                testTag = testTag,
                composeView = view,
                density = density,
                overlayPositionProvider = offsetCalculator,
                overlayId = popupId,
            ).apply {
                // Passing parentComposition links the overlay's composition to the caller's, so
                // the overlay content can read the caller's composition locals.
                setContent(parentComposition) { OverlayContent(this, currentContent) }
            }
        }

        DisposableEffect(
            overlay,
            OverlayLifecycleEffect(overlay, onDismissRequest, properties, testTag, layoutDirection)
        )
        // Because the overlay's remember has no keys, later values of onDismissRequest,
        // properties, the tag and layout direction reach it only through this per-recomposition
        // effect.
        SideEffect(OverlayUpdateEffect(overlay, onDismissRequest, properties, testTag, layoutDirection))
        // Keyed on offsetCalculator, so supplying a new calculator disposes this effect and runs
        // it again.
        DisposableEffect(offsetCalculator, OverlayPositionEffect(overlay, offsetCalculator))
        LaunchedEffect(overlay, OverlayLocationTracker(overlay, null))

        Layout(
            modifier = Modifier.onGloballyPositioned(PositionCallback(overlay, 1)),
            measurePolicy = OverlayMeasurePolicy(overlay, layoutDirection),
        )
    }

    /** 檢查根視圖所在窗口是否帶有 FLAG_SECURE */
    @JvmStatic
    fun isWindowSecure(view: View): Boolean {
        val layoutParams =
            view.rootView.layoutParams as? WindowManager.LayoutParams ?: return false
        return (layoutParams.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
    }
}
