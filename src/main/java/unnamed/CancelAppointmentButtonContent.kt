package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The cancel-appointment button's label (CancelAppointmentScreen's LoadingButton): "absagen" in the
 * craftsmen light blue and the body style, as AbsagenButtonContent draws it in compiled form.
 */
val cancelAppointmentButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "absagen",
        color = Color(LocalTheme.current.colorLight.toULong()),
        style = LocalTypography.current.bodyMedium,
    )
}
