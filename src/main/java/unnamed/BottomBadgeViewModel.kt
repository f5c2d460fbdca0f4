package unnamed

import androidx.lifecycle.ViewModel

/**
 * The bottom navigation's badge view model (BottomBadgeViewModelFactory builds it): it holds the badge service
 * that refreshes the bottom navigation's counter badges.
 */
class BottomBadgeViewModel(val bottomBadgeService: BottomBadgeService) : ViewModel()
