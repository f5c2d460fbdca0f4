/*
 * Hosts Compose content in a platform dialog anchored to a view. The init block sets up a
 * borderless, transparent, full-window window and creates the ComposableOwner content view. It
 * copies the owners from the anchor's view tree, applies the parameters, picks system bar
 * appearance and registers back handling. updateParameters runs again whenever the callback,
 * properties or layout direction change. Touches the dialog treats as closing ones reach
 * onOutsideTouch.
 */
package unnamed

import android.os.Build
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.unit.dp
import java.util.UUID
import androidx.activity.ComponentDialog
import androidx.compose.ui.unit.LayoutDirection

class ComposeDialog(
    var onOutsideTouch: () -> Unit,
    var properties: InheritKey,
    val anchorView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    composeViewId: UUID,
    snapshot: Animatable2,
    parentCoroutineContext: CoroutineScope2,
    isModal: Boolean
) : ComponentDialog(ContextThemeWrapper(anchorView.context, 2132017457), 0) {
    val dialogLayout: ComposableOwner

    init {
        val window = window ?: error("Dialog has no window")
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        WindowDecor.setFitsSystemWindows(window, false)

        dialogLayout =
            ComposableOwner(context, properties.dismissOnBackPress, onOutsideTouch, snapshot, parentCoroutineContext).apply {
                // The saveable-id tag includes the UUID, so saved state belongs to this dialog
                // rather than colliding with other dialogs.
                setTag(R.id.compose_view_saveable_id_tag, "Dialog:$composeViewId")
                setClipChildren(false)
                elevation = with(density) { 8.dp.toPx() }
                outlineProvider = DialogOutlineProvider()
            }

        setContentView(dialogLayout)
        // These owners must be set after setContentView and before content composes, since the
        // content looks them up on its view.
        dialogLayout.setOwner(anchorView.findOwner())
        dialogLayout.setOwnerTag(anchorView.findOwnerInTree())
        dialogLayout.setRegistryOwner(anchorView.findRegistryOwner())

        updateParameters(onOutsideTouch, properties, layoutDirection)

        // Status and navigation bars get light appearance only when the dialog is not modal. The
        // insets controller implementation is chosen by API level, from 35 down to the base
        // version.
        val isLight = !isModal
        val decorWindow = window.decorView
        val aziWindow = DecorViewController(decorWindow)

        val controller: InsetsController.Impl = when {
            Build.VERSION.SDK_INT >= 35 -> InsetsController.Impl35(window, aziWindow)
            Build.VERSION.SDK_INT >= 30 -> InsetsController.Impl30(window, aziWindow)
            Build.VERSION.SDK_INT >= 26 -> InsetsController.Impl26(window, aziWindow)
            else -> InsetsController.ImplBase(window, aziWindow)
        }
        controller.setLightStatusBars(isLight)
        controller.setLightNavigationBars(isLight)

        onBackPressedDispatcher.addBackPressCallback(this, BackPressHandler(this))
    }

    override fun cancel() {
        // Cancel requests are ignored.
    }

    fun updateParameters(onDismissRequest: () -> Unit, properties: InheritKey, layoutDirection: LayoutDirection) {
        this.onOutsideTouch = onDismissRequest
        this.properties = properties

        val securePolicy: FormFactorMode = properties.securePolicy

        // Starts from whether the anchor's root window has FLAG_SECURE set; a root without
        // WindowManager.LayoutParams counts as not set.
        var usePlatformDefaultWidth: Boolean =
            (anchorView.rootView.layoutParams as? WindowManager.LayoutParams)?.let { parentLp ->
                (parentLp.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
            } == true

        when (securePolicy) {
            FormFactorMode.SecureOff -> {
                usePlatformDefaultWidth = false
            }

            FormFactorMode.SecureOn -> {
                usePlatformDefaultWidth = true
            }

            FormFactorMode.Inherit -> {
                // Do nothing. Inherit from parent
            }
        }

        // Because FLAG_SECURE is the mask, only that bit changes. Its inverse clears it, so
        // Inherit under a secure parent leaves the dialog secure.
        window!!.setFlags(
            if (usePlatformDefaultWidth) {
                WindowManager.LayoutParams.FLAG_SECURE
            } else {
                WindowManager.LayoutParams.FLAG_SECURE.inv()
            },
            WindowManager.LayoutParams.FLAG_SECURE
        )

        when (layoutDirection) {
            LayoutDirection.Ltr -> {
                dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            }

            LayoutDirection.Rtl -> {
                dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            }
        }

        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Adjust-nothing applies from API 30 (R) on, and adjust-resize below that.
        window?.setSoftInputMode(
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            } else {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Dialog.onTouchEvent returns true only for a touch it handles as closing the dialog.
        // Since cancel does nothing here, onOutsideTouch is the only reaction.
        val result = super.onTouchEvent(event)
        if (result) {
            onOutsideTouch()
        }

        return result
    }
}
