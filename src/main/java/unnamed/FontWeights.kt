package unnamed

import androidx.compose.ui.text.font.FontWeight

/**
 * The weights that emphasised texts set over their style's own weight. Every caller names the
 * bold weight of FontWeight's companion (FontWeight.Bold elsewhere in the code) under its own name.
 */
object FontWeights {
    val bold: FontWeight = FontWeight.Bold
    val headline: FontWeight = bold
    val Title: FontWeight = bold
    val headerWeight: FontWeight = bold
    val emphasis: FontWeight = bold
    val linkWeight: FontWeight = bold
}
