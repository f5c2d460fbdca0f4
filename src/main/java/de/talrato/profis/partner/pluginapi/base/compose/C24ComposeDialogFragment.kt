package de.talrato.profis.partner.pluginapi.base.compose

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.ComposeView
import unnamed.BackPressHandler
import unnamed.BaseDialogFragment
import unnamed.DialogBase
import unnamed.ScreenConfiguration
import unnamed.collectWith

abstract class C24ComposeDialogFragment : BaseDialogFragment(), ViewTreeObserver.OnWindowFocusChangeListener {

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is set up before the subclass hook, so content lands in a full-width,
        // content-height window with a transparent background. dialog is null when the fragment is
        // not shown as a dialog, and this step is then skipped.
        dialog?.apply {
            window?.setWindowAnimations(windowAnimationsRes)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCancelable(true)
        }
        onComposeViewCreated(view as ComposeView, savedInstanceState)
    }

    // Dialog theme resource; subclasses give their own through themeResId
    open val themeResId: Int = 2132017683

    override fun getTheme(): Int = getDialogStyle()

    /** The dialog's style resource, under the name the alert dialog gives its own. */
    open fun getDialogStyle(): Int = themeResId

    open fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) = Unit

    /** The window animation style, under the name the debug menu gives its own. */
    open val themeResId7: Int
        get() = super.windowAnimationsRes

    override val windowAnimationsRes: Int
        get() = themeResId7

    /** Handles a back press itself; true when it consumed it, so the dialog stays ([isActive]). */
    open fun onBackPressed(): Boolean = false

    override fun isActive(): Boolean = onBackPressed()

    /** Changes the screen configuration ([updateScreenConfiguration]), under the name the debug menu calls. */
    fun configure(update: ScreenConfiguration.ScreenBuilder.(ScreenConfiguration.ScreenBuilder) -> Unit) =
        updateScreenConfiguration(update)

    /** [updateScreenConfiguration] under the name the debug menu's history dialogs configure their screen by. */
    fun configureScreen(update: ScreenConfiguration.ScreenBuilder.(ScreenConfiguration.ScreenBuilder) -> Unit) =
        updateScreenConfiguration(update)

    /**
     * Subclasses change the dialog by overriding createDialog, not this method.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialog()

    open fun createDialog(): DialogBase =
        ComposeDialog(this, requireContext(), getTheme())
            .apply {
                // Hooks the dialog's back-pressed dispatcher to a BackPressHandler for this
                // fragment.
                collectWith(backPressedDispatcher(), this, BackPressHandler(this@C24ComposeDialogFragment))
            }
}
