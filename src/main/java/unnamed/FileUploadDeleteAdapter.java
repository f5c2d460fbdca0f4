package unnamed;

public final class FileUploadDeleteAdapter extends BatchWriter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `file_upload` WHERE `id` = ?";
    }

    @Override
    public final void writeEntity(TimestampedCount statement, Object value) {
        // Binds the entity's key to the single id placeholder, and value must be an
        // UploadItemLocal2.
        statement.bindString(1, ((UploadItemLocal2) value).key);
    }

    public FileUploadDeleteAdapter(DatabaseHandle database) {
        super(database);
    }
}
