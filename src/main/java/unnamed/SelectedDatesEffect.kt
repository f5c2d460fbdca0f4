package unnamed

/** The effect that copies the picker's selected range into the date request, under the sheet's name. */
internal typealias SelectedDatesEffect = DateRangeUpdateLambda
