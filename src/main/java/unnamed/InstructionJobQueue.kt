package unnamed

/** The native messenger's view model, under the name its coroutines and collectors use. */
typealias InstructionJobQueue = MessengerViewModel2
