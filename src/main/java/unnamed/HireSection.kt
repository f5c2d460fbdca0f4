package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The lessons "mark as hired" sheet's body (MarkAsHiredBottomSheetFragment): [HireHintContent] with
 * its checkbox bound to [isHired] and its button running [onClickHire] (showing [isLoading]).
 */
@Composable
fun HireSection(
    isHired: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    onClickHire: () -> Unit,
) = HireHintContent(isHired, isLoading, onClickHire)
