package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One outlined chip per tag of [model], as the lessons service-tags sheet lists them: sky text on
 * the empty-tag border in the empty state, else the tag colour for both (the profile tag list's
 * colours, ExpandableTagList).
 */
@Composable
internal fun ServiceTagChips(model: ServiceTags) {
    model.items.forEach { tag ->
        val colors =
            if (model.isEmptyState) {
                Color(CraftsmenColors.colorSky.toULong()) to ColorKeys.title.current.emptyTagColor
            } else {
                ColorKeys.title.current.tagColor to ColorKeys.title.current.tagColor
            }
        Text(
            text = tag,
            modifier = Modifier
                .border(BorderStroke(width = 1.dp, color = colors.second), RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 2.dp),
            color = colors.first,
            maxLines = 1,
            style = LocalTypography.title.current.labelLarge,
        )
    }
}
