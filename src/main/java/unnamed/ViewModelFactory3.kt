package unnamed

/**
 * The events plugin's view model factory: the same factory as [ViewModelFactory] (its creation
 * with extras is the library's default, which hands on to create(modelClass)).
 */
typealias ViewModelFactory3 = ViewModelFactory
