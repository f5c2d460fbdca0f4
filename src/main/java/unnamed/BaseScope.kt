package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** The drawing scope that Dismissible adds its dismiss (draw the content) step to: Compose's DrawScope (size, drawContext, toPx). */
typealias BaseScope = DrawScope
