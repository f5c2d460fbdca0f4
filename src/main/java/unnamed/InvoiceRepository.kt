package unnamed

/** The craftsmen plug-in's invoice repository (ServiceFactories.createInvoiceRepository); nothing reads a member of it. */
class InvoiceRepository
