package unnamed

/** The review overview's error dialog retry (its banner load): PrimaryButtonListener(viewModel). */
typealias DialogPrimaryClickListener = PrimaryButtonListener
