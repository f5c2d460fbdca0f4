package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object EventLabel {
    @Composable
    fun showEvent(modifier: Modifier, event: SessionEvent) {
        val backgroundColor = ThemeColors2.resolveColor(R.color.event_background)
        val textColor = ThemeColors2.resolveColor(R.color.text_on_event_background)
        Text(
            text = DateTimeUtils.formatDateTimeFull(event.timestamp),
            modifier = modifier.background(backgroundColor, RectangleShape)
                .fillMaxWidth().padding(4.dp),
            color = textColor,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.bodySmall
        )
    }

    /**
     * [showEvent] in its compiled call form (ListItemLambda3), with the composer and changed flags passed
     * explicitly: it hands on to the composable through a composable lambda run with the given composer.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("showEventCompiled")
    fun showEvent(modifier: Modifier, event: SessionEvent, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { showEvent(modifier, event) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
