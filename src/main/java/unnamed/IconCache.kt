package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Icon vectors built on their first draw and reused by later draws. */
object IconCache {
    var arrowBack: ImageVector? = null
}
