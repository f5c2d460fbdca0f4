package unnamed

/** [InjectorFactory] under the name the portal plugin builds its dispatching injector with. */
typealias AndroidInjectors = InjectorFactory
