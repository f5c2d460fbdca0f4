/*
 * Collects selection, composition, text layout and bounds state, and on request turns it into one
 * CursorAnchorInfo for the input method. reportCursorAnchors fills a reusable float array through
 * the transform hook, loads it into a Matrix, and hands everything to buildCursorAnchorInfo. It
 * then sends the result through the InputMethodManager and clears updatePending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.graphics.Matrix
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.platform.AndroidComposeView

@Deprecated(
    message = "Only exists to support the legacy TextInputService APIs. " +
            "It is not used by any Compose code. " +
            "A copy of this class in foundation is used by the legacy BasicTextField.",
)
internal class LegacyCursorAnchorReporter(
    private val view: AndroidComposeView,
    private val platformHolder: PlatformHolder,
) {
    var monitoringEnabled = false
    var updatePending = false

    var hasSelection = false
    var hasComposition = false
    var hasLayout = false
    var hasBounds = false

    var selection: EditState? = null
    var composition: TextLayoutInfo? = null
    var textLayout: IntMapping? = null
    var innerBounds: Rect2? = null
    var decorationBounds: Rect2? = null
    private val lock = Any()

    fun reportCursorAnchors() {
        // Nothing is built or sent while the input method is not active for the platform view, and
        // in that case updatePending stays set.
        if (!platformHolder.inputMethodManager.value.isActive(platformHolder.view)) return
        // transform writes into the shared array of matrixValues, and the following steps read
        // that same array, so it must be filled before the matrix is loaded from it.
        transform(FloatHolder2(matrixValues.arrayHolder))
        view.u(matrixValues.arrayHolder)
        matrix.setMatrixTransposed(matrixValues)
        // Each stored value is forced with !!, so selection, textLayout, composition, innerBounds
        // and decorationBounds must all be set before this call, or it throws
        // NullPointerException. The has flags are passed along with them.
        val imeCursorAnchorInfo =
            buildCursorAnchorInfo(
                builder,
                selection!!,
                textLayout!!,
                composition!!,
                matrix,
                innerBounds!!,
                decorationBounds!!,
                hasSelection,
                hasComposition,
                hasLayout,
                hasBounds,
            )
        platformHolder.inputMethodManager
            .value
            .updateCursorAnchorInfo(platformHolder.view, imeCursorAnchorInfo)
        // Cleared only after a successful send; the early return above leaves it untouched.
        updatePending = false
    }

    var transform: (FloatHolder2) -> Unit = ExtractFloatsLambda
    /**
     * The builder, the float holder and the Matrix are created once and reused on every report,
     * not allocated per call.
     */
    val builder = CursorAnchorInfo.Builder()
    val matrixValues = FloatHolder2()
    val matrix = Matrix()
}
