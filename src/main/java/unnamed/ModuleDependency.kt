package unnamed

/**
 * A module of the core graph (CoreComponentFactory) whose bindings the graph's factories build
 * themselves; it holds no state.
 */
class ModuleDependency

/** The same module under the name AppDataServiceFactory gives it. */
typealias Nothing_Module_GraphQueriesService_GetModuleDependency = ModuleDependency
