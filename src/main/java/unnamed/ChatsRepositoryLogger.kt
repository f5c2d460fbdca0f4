package unnamed

/** The app's logger ([AppLog]) under the name the chat actions reach it by (SubmitProfileAction). */
internal val ChatsRepository.logger: AppLog
    get() = AppLog
