package unnamed

import androidx.lifecycle.ViewModel

/**
 * The craftsmen conversation's view model as ServiceFactory4 builds it: the mark-as-hired API factory and the
 * preferences (the lessons one is [ConversationViewModel2]). Nothing reads further members yet.
 */
class ConversationViewModel3(
    val markAsHiredApiFactory: MarkAsHiredApiFactory,
    val sharedPreferencesRepository: AppPreferences2,
) : ViewModel()
