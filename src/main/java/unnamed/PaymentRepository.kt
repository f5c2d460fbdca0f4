package unnamed

/** The craftsmen plug-in's payment repository (ServiceFactories.createPaymentRepository); nothing reads a member of it. */
class PaymentRepository
