package unnamed

/** The craftsmen plug-in's lead repository (ServiceFactories.createLeadRepository); nothing reads a member of it. */
class LeadRepository
