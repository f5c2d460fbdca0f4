package de.talrato.profis.partner.plugin.lessons.shared.composebottomsheet

import android.content.Context
import android.os.Bundle

import androidx.compose.ui.platform.ComposeView

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.R
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeBottomSheetDialogFragment

import unnamed.BundleArgumentProperty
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

  override fun onInject(context: Context) {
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
    super.onInject(context)
  }

  override fun onComposeViewCreated(
    view: ComposeView,
    savedInstanceState: Bundle?
  ) {
    setupUi()
  }
}
