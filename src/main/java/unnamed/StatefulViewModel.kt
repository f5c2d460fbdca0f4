package unnamed

import androidx.lifecycle.ViewModel

/**
 * The base of view models that hold their screen state themselves (QuoteOfferBlockerViewModel keeps a
 * NavigationState): a plain open androidx ViewModel with a no-argument constructor, so a
 * ViewModelProvider.Factory can create its subclasses.
 */
open class StatefulViewModel : ViewModel()
