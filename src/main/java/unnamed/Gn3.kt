package unnamed

/**
 * The Dagger module (lost name) whose file-storage provision [ContextProvider] stands for: it holds no
 * state, as the component factories' other modules (EventsComponentFactory.ConfigModuleDependency).
 */
class Gn3
