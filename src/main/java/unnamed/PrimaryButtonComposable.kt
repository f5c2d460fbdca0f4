package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * The viewing proposal accept button's label (BookingScreens' LoadingButton content), as
 * [PrimaryButtonLambda] draws it for [LoadingButtonComposables.primaryButtonComposable]: 20 sp text
 * in the type scale's displayMedium.
 */
@Composable
fun primaryButtonComposable() {
    Text(
        "Terminvorschlag auswählen",
        fontSize = 20.sp,
        style = LocalTypography.current.displayMedium,
    )
}
