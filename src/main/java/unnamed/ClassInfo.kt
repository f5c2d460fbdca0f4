package unnamed

/** What [ClassFactory.createInstance] returns for a supported class. */
interface ClassInfo
