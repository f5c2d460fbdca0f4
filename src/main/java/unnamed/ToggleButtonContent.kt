/*
 * Composables that flip a shared boolean MutableState on click. ToggleButtonContent shows one of
 * two slots above a ToggleButton whose label follows the state. toggleButtonContent returns a
 * lambda that draws a SurfaceButton which flips its state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 토글 상태에 따라 내용과 버튼 문구를 바꾸는 스위치 컨테이너입니다.
 */
@Suppress("LongMethod")
@Composable
fun ToggleButtonContent(
    before: @Composable () -> Unit,
    after: @Composable () -> Unit,
    startDp: Int?,
    label: String,
    value: String,
    list: MutableState<Boolean>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the state is true, the before slot and label are shown; when it is false, the after
        // slot and value are shown.
        if (list.value) {
            before()
        } else {
            after()
        }

        // A null startDp gives zero start padding.
        ToggleButton(
            modifier = Modifier.padding(start = (startDp ?: 0).dp),
            label = if (list.value) label else value,
            onChange = remember { { list.value = !list.value } },
        )
    }
}


/**
 * remember keeps one click lambda across recompositions; the lambda reads the state when clicked,
 * so it still toggles correctly.
 */
fun toggleButtonContent(
    checked: MutableState<Boolean>,
    label: Int
): @Composable () -> Unit = {
    val onClick = remember { { checked.value = !checked.value } }
    SurfaceButton(
        onClick = onClick,
        content = { ToggleButtonLabel(label) }
    )
}
