package unnamed

import androidx.compose.runtime.Composable

/** The reject-pair sheet's screen: [showCustomerReviewsItem], the composable drawn from a [RejectFormState], under the name the sheet calls. */
@Composable
fun RejectPairScreen(state: RejectFormState) = showCustomerReviewsItem(state)
