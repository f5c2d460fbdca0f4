/*
 * A ViewModel whose only state is the account repository it is given.
 */
package unnamed

import androidx.lifecycle.ViewModel
import unnamed.AccountRepository as Repository

class RepositoryViewModel(
    val repository: Repository
) : ViewModel()
