package unnamed

/** An upload item as [CraftsmenDataSource] fetches and stores it; its users read no member of it. */
class UploadItemDataBase
