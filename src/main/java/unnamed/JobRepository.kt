package unnamed

/**
 * The craftsmen plug-in's job repository (ServiceFactories.createJobRepository). Its favourite-job
 * service and cache (read by the uncalled [SaveConfigLambda]) are not in the tree.
 */
class JobRepository
