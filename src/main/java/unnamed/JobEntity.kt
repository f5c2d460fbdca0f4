package unnamed

/**
 * The portal jobs table's row under the name the job mapper (MatrixJobMapper.toJobItem) and the jobs
 * query (JobsLoader) use: JobLocal has exactly the fields, in the same constructor order.
 */
typealias JobEntity = JobLocal
