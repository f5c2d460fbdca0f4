/*
 * Base bottom sheet whose content is always a new ComposeView. Subclasses fill it in
 * onComposeViewCreated, which runs after the superclass's onViewCreated, and pick the theme by
 * overriding themeResId, which getTheme returns.
 */
package de.talrato.profis.partner.pluginapi.base.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.ComposeView
import unnamed.ScreenConfigBottomSheet
import unnamed.ScreenConfiguration

abstract class C24ComposeBottomSheetDialogFragment : ScreenConfigBottomSheet(),
    ViewTreeObserver.OnWindowFocusChangeListener {

    /**
     * Final so that the cast in onViewCreated cannot fail; the inflater and container are not
     * used.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onComposeViewCreated(view as ComposeView, savedInstanceState)
    }

    // Bottom sheet dialog theme resource; subclasses give their own through themeResId
    open val themeResId: Int = 2132017681

    /**
     * The framework reads this when it builds the dialog, so a subclass's themeResId override
     * applies to it.
     */
    override fun getTheme(): Int = themeResId

    /** [updateConfiguration] under the name the fragments configure their screen by. */
    fun configureScreen(
        update: (ScreenConfiguration.ScreenConfigurationBuilder, ScreenConfiguration.ScreenConfigurationBuilder) -> Unit
    ) = updateConfiguration(update)

    /**
     * The default does nothing, so the sheet stays empty until a subclass sets content.
     */
    open fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) = Unit
}
