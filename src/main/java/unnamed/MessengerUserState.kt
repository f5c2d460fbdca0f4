package unnamed

/**
 * Keeps the view model's messagesState in step with the user's own stored uploads (the attachments being
 * sent) and resumes their upload workers ([ObserveUploadsCoroutine], the only writer of messagesState);
 * NativeMessengerSetup starts it in the view model's scope with the other observers.
 */
suspend fun MessengerViewModel2.observeUserState() = ObserveUploadsCoroutine(this).observe()
