/*
 * A full-width clickable row with an optional icon at the start and a label after it, both centred
 * vertically, on a destructive or normal background taken from ColorKeys.
 */
@file:JvmName("TextActionButton")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * icon is a drawable resource id, or null for a text-only row, and onClick fires for a tap
 * anywhere on the row.
 */
@Composable
fun TextActionButton(
    modifier: Modifier = Modifier,
    icon: Int?,
    text: String,
    isDestructive: Boolean,
    onClick: () -> Unit
) {
    val backgroundColor =
        if (isDestructive) ColorKeys.current.destructiveBackground else ColorKeys.current.background

    ConstraintLayout(
        modifier = modifier
            .background(color = backgroundColor, shape = RectangleShape)
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        // Both refs are created even without an icon, because the text always links its start to
        // iconRef.end.
        val (iconRef, textRef) = createRefs()
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
            )
        }
        Text(
            text = text,
            modifier = Modifier.constrainAs(textRef) {
                start.linkTo(iconRef.end)
                centerVerticallyTo(parent)
            }
        )
    }
}
