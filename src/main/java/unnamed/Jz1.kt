package unnamed

import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Compose's inspection-mode composition local under its lost name (HtmlStrippedText shows the markup stripped, as plain
 * text, while it is set: a preview can't run the HTML renderer).
 */
object Jz1 {
    val a_4 = LocalInspectionMode
}
