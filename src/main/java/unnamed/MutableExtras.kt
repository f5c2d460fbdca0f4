package unnamed

/**
 * Lifecycle's MutableCreationExtras under the name the view model factories use: copies the
 * entries of the initial extras, so later set calls do not write into them; get returns null for
 * an absent key. (CreationExtras' constructor is internal to the library, so the class the code
 * spelled out here is the library's own.)
 */
typealias MutableExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
