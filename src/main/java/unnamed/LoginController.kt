package unnamed

/**
 * A filter header chip under the name BooleanValueComparator casts it to: FilterHeader sorts the
 * header's chips (FilterInputStates) by their selected state, selected ones first.
 */
typealias LoginController = FilterInputState
