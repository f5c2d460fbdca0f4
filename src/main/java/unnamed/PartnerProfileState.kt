/*
 * Groups observable UI state. It holds the refresh, loading and initial-loading flags as Compose
 * mutable state, one state object per content section, an optional banner, and the refresh
 * callback passed in.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.mutableStateOf

class PartnerProfileState(
    val onRefresh: PrimeDashboardRefresher
) {
     val isRefreshing: MutableValue<Boolean> = mutableStateOf(false)

     val isLoading: MutableValue<Boolean> = mutableStateOf(false)

     /**
      * Starts true, while the refreshing and loading flags start false.
      */
     val isInitialLoading: MutableValue<Boolean> = mutableStateOf(true)

     val statisticState = StatisticsState()

     val activityDiscountState = ActivityDiscountState()

     val qualityDiscountState = QualityDiscountState()

     val qualityFactorState = QualityFactorState()

     val openFeesState = FeeState()

     val faqState = PrimeFaqState()

     val profileRatingState = ProfileRatingState()

     val banner: MutableValue<BannerData?> = mutableStateOf<BannerData?>(null)
}
