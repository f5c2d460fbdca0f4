/*
 * Draws a full-width, 52dp bordered button whose colors come from LocalTheme. There are three
 * variants. The Column and Row versions default to weight(1f), so sibling sections share the
 * parent's main axis equally. contentSection has no scope, so it cannot use weight. Passing any
 * modifier replaces the whole default, including its height.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp

/**
 * weight needs ColumnScope, so this default only works as a direct child of a Column.
 */
@Composable
fun ColumnScope.columnContentSection(
    modifier: Modifier = Modifier
        .height(52.dp)
        .weight(weight = 1f)
        .fillMaxWidth(fraction = 1f),
    onClick: () -> Unit,
    content: (@Composable () -> Unit),
) {
    val colors = LocalTheme.current
    // clearAndSetSemantics hides the child content from accessibility services. They see a single
    // unlabeled click action, which calls onClick and returns true to report it handled.
    Button(
        onClick = onClick,
        modifier = modifier
            .border(1.dp, colors.buttonContentColor, RoundedCornerShape(2.dp))
            .clearAndSetSemantics { this.onClick(label = null) { onClick(); true } },
        shape = MaterialTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(colors.buttonBackground, contentColor = colors.buttonContentColor),
        content = { content() }
    )
}

/**
 * Same as the Column version, except weight here splits width among Row siblings.
 */
@Composable
fun RowScope.rowContentSection(
    modifier: Modifier = Modifier
        .height(52.dp)
        .weight(weight = 1f)
        .fillMaxWidth(fraction = 1f),
    onClick: () -> Unit,
    content: (@Composable () -> Unit),
) {
    val colors = LocalTheme.current
    Button(
        onClick = onClick,
        modifier = modifier
            .border(1.dp, colors.buttonContentColor, RoundedCornerShape(2.dp))
            .clearAndSetSemantics { this.onClick(label = null) { onClick(); true } },
        shape = MaterialTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(colors.buttonBackground, contentColor = colors.buttonContentColor),
        content = { content() }
    )
}

/**
 * Without a receiver scope there is no weight, so the default only fixes height and full width.
 */
@Composable
fun contentSection(
    modifier: Modifier = Modifier
        .height(52.dp)
        .fillMaxWidth(fraction = 1f),
    onClick: () -> Unit,
    content: (@Composable () -> Unit),
) {
    val colors = LocalTheme.current
    Button(
        onClick = onClick,
        modifier = modifier
            .border(1.dp, colors.buttonContentColor, RoundedCornerShape(2.dp))
            .clearAndSetSemantics { this.onClick(label = null) { onClick(); true } },
        shape = MaterialTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(colors.buttonBackground, contentColor = colors.buttonContentColor),
        content = { content() }
    )

}
