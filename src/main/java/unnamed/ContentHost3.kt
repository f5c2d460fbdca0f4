/*
 * Keeps composable content lambdas in a list and renders them in insertion order, passing each one
 * the same MenuColorSet. The companion addContent appends a labelled, clickable section wrapped in
 * a TrackedComposableLambda.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ContentHost3 {

  val contentList = mutableStateListOf<@Composable (MenuColorSet) -> Unit>()

  @Composable
  fun renderContent(colors: MenuColorSet) {
    for (index in 0 until contentList.size) {
      contentList[index].invoke(colors)
    }
  }

  companion object {

    @JvmStatic
    fun addContent(host: ContentHost3, labelProvider: TextMenuLabelLambda, isEnabled: Boolean, onClick: () -> Unit) {
      host.contentList.add(
          TrackedComposableLambda(
              262103052,
              true,
              LabelledSectionLambda(
                  labelProvider,
                  isEnabled,
                  Modifier,
                  null,
                  onClick
              )
          )
      )
    }
  }

}
