package unnamed

/** The view binding type that the plugins' base fragments are bound with. */
typealias ViewBindingType = androidx.viewbinding.ViewBinding
