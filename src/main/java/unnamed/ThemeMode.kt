package unnamed

/**
 * The messenger's look: the craftsmen's (C2C) or customer service's (CS); SP, the service provider's perspective
 * (UploadScheduler hands the upload worker a Perspective's name), has the craftsmen's.
 */
enum class ThemeMode { C2C, CS, SP }
