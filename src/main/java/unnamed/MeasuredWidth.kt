package unnamed

import androidx.compose.ui.unit.Dp

/**
 * A row's measured width in dp (DownPaymentScreens2 keeps it in state from onSizeChanged and limits
 * its label to three quarters of it); unspecified, so no limit, until the first measurement.
 */
data class MeasuredWidth(val width: Dp = Dp.Unspecified)
