/*
 * Supplies a composable that can only run with a CardScope receiver. It fills all the space it is
 * given with a solid rectangular colour and centres a fixed literal text in it, not a string
 * resource.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object CardContentHolder3 {
    val content: @Composable CardScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFFF6A74), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text("Map will be here")
        }
    }
}
