package unnamed

import androidx.lifecycle.ViewModel

/**
 * ViewModel holding a single repository, exposed as a public property.
 */
class RepositoryViewModel(
    val repository: Repository
) : ViewModel()
