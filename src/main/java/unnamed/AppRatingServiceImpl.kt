package unnamed

/** The app rating service (the core's one [DialogFragmentFactory]), under the name the rating sheet casts it to. */
typealias AppRatingServiceImpl = RatingDialogFactory
