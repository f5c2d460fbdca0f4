package unnamed

/**
 * The prime dashboard's quality factor section state (PartnerProfileState.qualityFactorState), read by
 * ScreenKt's dashboard (shown only while current and total are known and the label has text). Nothing
 * fills it yet, so the section stays hidden.
 */
class QualityFactorState {
    val current: androidx.compose.runtime.MutableState<Int?> = androidx.compose.runtime.mutableStateOf(null)
    val total: androidx.compose.runtime.MutableState<Int?> = androidx.compose.runtime.mutableStateOf(null)
    val label: androidx.compose.runtime.MutableState<String> = androidx.compose.runtime.mutableStateOf("")
}
