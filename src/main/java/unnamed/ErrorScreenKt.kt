/*
 * Shows a full-screen error page with a title, an illustration and two explanatory texts in a
 * narrower centered column, followed by a full-width reload button. Colors and the headline style
 * come from the LocalTheme and LocalTypography composition locals. Pressing the button restarts
 * the app by launching the package's launcher activity in a new task.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ErrorScreen() {
    val context = LocalContext.current
    // The non-null assertion requires findActivity to return an activity for this context, because
    // the button's restart needs one.
    val activity = findActivity(context)!!

    val theme = LocalTheme.current
    val typo = LocalTypography.current

    // The outer column fills the screen and paints the theme background, with the content column
    // first and the button after it, both aligned to the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content is narrowed to 93% of the width so the texts keep a margin from the screen
        // edges.
        Column(
            modifier = Modifier.fillMaxWidth(0.93f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = stringResource(R.string.error_screen_title),
                modifier = Modifier,
                color = theme.textColor,
                style = typo.headlineLarge,
                fontWeight = FontWeight.Bold
            )

            // The illustration takes 80% of the content width, and aspectRatio 0.85 makes its
            // height the width divided by 0.85, so it is taller than it is wide.
            Surface(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .padding(top = 14.dp, bottom = 19.dp)
                    .aspectRatio(0.85f),
            ) {
                ErrorIllustration()
            }

            // A bold first paragraph; the detail text below uses the same 15 sp size and
            // horizontal padding but normal weight.
            Text(
                text = stringResource(R.string.error_screen_additional_info),
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                color = theme.textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = stringResource(R.string.error_screen_details),
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth(),
                color = theme.textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
            )
        }

        // The restart needs the package to have a launch intent with a component, and both lookups
        // are asserted non-null.
        Button(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(16),
            onClick = {
                // Relaunches the app's launcher activity in a fresh task
                val appPackageManager = activity.packageManager

                val intent =
                    appPackageManager!!.getLaunchIntentForPackage(activity.packageName)

                val componentName = intent!!.component
                val restartIntent = Intent.makeRestartActivityTask(componentName)

                activity.startActivity(restartIntent)
            },
        ) {
            // The reload icon, tinted with the theme text color, is the button's only content.
            ImageButton(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.ic_reload),
                tint = theme.textColor,
                onClick = {},
            )
        }
    }
}
