package unnamed

/** The events graph's conversation service, handed to the conversation actions view model. */
class MarkAsHiredUseCase
