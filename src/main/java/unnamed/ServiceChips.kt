package unnamed

import androidx.compose.runtime.Composable

/**
 * The status chip of a service row (SearchFieldKt2): the certificate status chip, as the profile
 * header's twin row draws it with StatusLabel(statusType).
 */
@Composable
fun ServiceChips(chipsType: ChipsType) = StatusLabel(statusType = chipsType)
