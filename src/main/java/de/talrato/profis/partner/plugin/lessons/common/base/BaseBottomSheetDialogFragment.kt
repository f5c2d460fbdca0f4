package de.talrato.profis.partner.plugin.lessons.common.base

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeBottomSheetDialogFragment
import unnamed.ComposableLambda
import unnamed.ComposeSurface
import unnamed.LogConfig
import unnamed.TagLogger
import unnamed.ViewStateHolder

/**
 * Base for the plugin's Compose bottom sheets; subclasses supply the content through createContent
 * and may change dismissal and padding.
 */
abstract class BaseBottomSheetDialogFragment : C24ComposeBottomSheetDialogFragment() {

    /**
     * Read on every composition and passed to BottomSheet; override with false to keep the user
     * from dismissing the sheet.
     */
    override val isDismissible = true
    final override val message = "plugin.lessons"
    /**
     * Defaults to 16 dp side padding around the sheet content.
     */
    open val contentModifier: Modifier = Modifier.padding(horizontal = 16.dp)
    val viewStateHolder: ViewStateHolder = ViewStateHolder(0)

    abstract fun createContent(): ComposableLambda

    /** The modifier the sheet content is laid out with: [contentModifier] unless a sheet overrides it. */
    open val modifier: Modifier get() = contentModifier

    /** The sheet body as a composable lambda, for sheets that build [createContent] from it (none by default). */
    open val content: @Composable ColumnScope.() -> Unit = {}

    final override fun onAttach(context: Context) {
        // Field injection through the plugin's component; only logged when the plugin is missing
        val plugin = LessonsPlugin.lessonsPlugin
        if (plugin == null) {
            val text = "LessonsPlugin[inject] lessonsPlugin not available - dagger injection for ${javaClass.canonicalName} failed"
            if (LogConfig.loggingEnabled) {
                TagLogger.log("[Lessons] ", text)
            }
        } else {
            plugin.dispatchingAndroidInjector.inject(this)
        }
        // Runs after injection, so fields are already set when the superclass attaches.
        super.onAttach(context)
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.behavior?.state = 4
        view.setContent {
            ComposeSurface(false) {
                BaseBottomSheetContent(fragment = this@BaseBottomSheetDialogFragment)()
            }
        }
    }
}
