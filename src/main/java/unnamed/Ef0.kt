package unnamed

/** Lost name of ViewModelProvider.Factory (what a viewModels factory producer gives). */
typealias Ef0 = androidx.lifecycle.ViewModelProvider.Factory
