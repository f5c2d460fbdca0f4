package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Holds the state of the search bar.
 */
class SearchBarState {
  /**
   * Whether the search bar is enabled; enabled by default.
   */
  var enabled = mutableStateOf(true)

  /**
   * Query text that the user has input.
   */
  var query = mutableStateOf("")

  /**
   * Expanded state of the control; collapsed (false) by default.
   */
  var expanded = mutableStateOf(false)

  /**
   * Reading the state inside a composable makes the caller recompose whenever the value changes.
   */
  @Composable
  fun isEnabled(): Boolean = enabled.value

  @Composable
  fun isExpanded(): Boolean = expanded.value

  fun clearQuery() {
    query.value = ""
  }

  fun setQuery(text: String) {
    this.query.value = text
  }

  /**
   * remember keeps one instance across recompositions only; it is lost when the composition is
   * left.
   */
  companion object {
    @Composable
    fun rememberSearchBarState() = remember { SearchBarState() }
  }
}
