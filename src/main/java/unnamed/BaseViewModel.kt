package unnamed

import androidx.lifecycle.ViewModel

/** The base of the plugins' view models (RefreshViewModel): an androidx ViewModel with its own scope. */
abstract class BaseViewModel : ViewModel()
