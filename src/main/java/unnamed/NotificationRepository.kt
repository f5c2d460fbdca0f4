package unnamed

/** The craftsmen plug-in's notification repository (ServiceFactories.createNotificationRepository); nothing reads a member of it. */
class NotificationRepository
