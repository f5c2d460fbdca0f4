package unnamed

import androidx.compose.runtime.Composable

/** The messenger toolbar's template menu under the name the lessons messenger calls it by. */
object TemplateListSheet {
    /** [unnamed.TemplateListContent]: the template icon with its dropdown menu, in a row. */
    @Composable
    fun TemplateListContent(stateHolder: FavoriteState) = unnamed.TemplateListContent(stateHolder)
}
