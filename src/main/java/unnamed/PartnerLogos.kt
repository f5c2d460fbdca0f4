/*
 * Shows five logo images stacked in a column, aligned to the top and start. Each image carries its
 * own content description for accessibility.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun PartnerLogos(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The first two logos are drawn at a fixed 43 dp.
        Image(
            modifier = Modifier.size(43.dp),
            painter = painterResource(R.drawable.logo_comp_hw),
            contentDescription = "Handwerkerlogo",
        )

        // Vertical 9 dp padding sets this logo apart from the logos above and below it.
        Image(
            modifier = Modifier
                .padding(vertical = 9.dp)
                .size(43.dp),
            painter = painterResource(R.drawable.logo_comp_umzug),
            contentDescription = "Umzugslogo"
        )

        // This image has no size modifier, so it is drawn at its painter's intrinsic size.
        Image(
            painter = painterResource(R.drawable.logo_comp_veranstaltung),
            contentDescription = "Veranstaltungslogo"
        )
        // Only padding is applied here, so the 9 dp spacing surrounds an image at its intrinsic
        // size.
        Image(
            modifier = Modifier
                .padding(vertical = 9.dp),
            painter = painterResource(R.drawable.logo_comp_pers_trainer),
            contentDescription = "persönlicher Trainer Logo"
        )
        // The closing image of the column, with no modifier.
        Image(
            painter = painterResource(R.drawable.logo_und_viele_mehr),
            contentDescription = "Und viele mehr Logo "
        )
    }
}
