package unnamed

/** A DI source of one instance (a javax.inject Provider); ConstantProvider hands out the same one every time. */
interface InstanceSource : javax.inject.Provider<Any?>
