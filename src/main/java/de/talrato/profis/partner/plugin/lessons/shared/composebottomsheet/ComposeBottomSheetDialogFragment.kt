package de.talrato.profis.partner.plugin.lessons.shared.composebottomsheet

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.R
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeBottomSheetDialogFragment

import unnamed.BundleArgumentProperty
import unnamed.ComposeSurface
import unnamed.LogConfig
import unnamed.SheetArgumentDefaults
import unnamed.TagLogger

/**
 * A [C24ComposeBottomSheetDialogFragment] of the lessons plugin.
 */
internal class ComposeBottomSheetDialogFragment : C24ComposeBottomSheetDialogFragment() {

  override val message: String = "plugin.lessons"

  private val keepToolbarVisible: Boolean? by BundleArgumentProperty(null)

  private val isDraggable: Boolean? by BundleArgumentProperty(null)

  private val isExpanded: Boolean? by SheetArgumentDefaults.expanded

  /**
   * The lessons bottom sheet theme is applied instead of the base theme.
   */
  override val themeResId: Int = R.style.ThemeOverlay_Lessons_BottomSheetDialog

  override fun onAttach(context: Context) {
    val plugin = LessonsPlugin.lessonsPlugin
    // If the plugin is missing, injection is skipped. An error is logged only when
    // logging is enabled.
    if (plugin == null) {
      val message = "LessonsPlugin[inject] lessonsPlugin not available - dagger injection for " +
        "${ComposeBottomSheetDialogFragment::class.java.canonicalName} failed"
      if (LogConfig.isLoggingEnabled) {
        TagLogger.logError("[Lessons] ", message)
      }
    } else {
      plugin
        .dispatchingAndroidInjector
        .inject(this)
    }
    // Runs in both branches, after the plugin injection attempt.
    super.onAttach(context)
  }

  override fun onComposeViewCreated(
    view: ComposeView,
    savedInstanceState: Bundle?
  ) {
    setupUi()
  }

  /**
   * Set before the sheet is shown; it is not in the arguments, so after recreation it is null and
   * the sheet closes itself (as the events plugin's sheet keeps it).
   */
  var content: (@Composable () -> Unit)? = null

  /**
   * Shows [content] in this fragment's compose view. Only an explicit true expands the sheet, and
   * an unset draggable flag counts as true.
   */
  private fun setupUi() {
    val content = content ?: return dismiss()
    val bottomSheetDialog = dialog as? BottomSheetDialog ?: return dismiss()
    bottomSheetDialog.behavior.state =
      if (isExpanded == true) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    bottomSheetDialog.behavior.isDraggable = isDraggable ?: true
    (view as? ComposeView)?.setContent {
      ComposeSurface(false) {
        content()
      }
    }
  }
}
