package unnamed

/**
 * A service whose current value [ServiceGetLambda] reads from [source] on every call.
 */
class MessengerUseCaseService(val source: ValueSuppliers.Source)
