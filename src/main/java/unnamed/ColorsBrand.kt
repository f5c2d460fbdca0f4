package unnamed

import androidx.compose.ui.graphics.Color

/** The craftsmen brand colour tokens ([CraftsmenColors]) as compose colours, for Text and the like. */
object ColorsBrand {
    val colorGray: Color = Color(CraftsmenColors.colorGray.toULong())
}
