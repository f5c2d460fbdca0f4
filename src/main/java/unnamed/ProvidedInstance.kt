package unnamed

/** The instance a [ConstantProvider] holds and hands out; nothing is read from it. */
class ProvidedInstance
