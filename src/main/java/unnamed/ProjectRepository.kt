package unnamed

/** The craftsmen plug-in's project repository (ServiceFactories.createProjectRepository); nothing reads a member of it. */
class ProjectRepository
