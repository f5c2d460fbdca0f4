package unnamed

/** The service that ServiceLocator2 holds (its NoOp stands in until one is set); no member is called. */
interface Service2
