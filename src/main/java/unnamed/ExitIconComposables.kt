/*
 * Holds a composable lambda that draws the close drawable as an image with 16 dp padding and an
 * accessibility description. Because it is a value, it can be passed wherever composable content
 * is accepted.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource

object ExitIconComposables {

    val exitIconComposable: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(id = R.drawable.ms_ic_close),
            contentDescription = "Exit Icon",
            modifier = Modifier.padding(16.dp),
            contentScale = ContentScale.a.f
        )
    }
}
