package unnamed

/** The pair view model's second state holder (PairViewModel.secondaryState); it holds nothing that is read yet. */
class SecondaryState
