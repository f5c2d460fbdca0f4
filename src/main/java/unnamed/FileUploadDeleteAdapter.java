/*
 * Deletion adapter for the file_upload table: each entity passed in must be an UploadItemLocal2,
 * whose getKey value is bound as the id.
 */
package unnamed;

public final class FileUploadDeleteAdapter extends BatchWriter {
    @Override
    public final String getSql() {
        return "DELETE FROM `file_upload` WHERE `id` = ?";
    }

    @Override
    public final void writeEntity(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        statement.bindString(1, ((UploadItemLocal2) value).getKey());
    }

    public FileUploadDeleteAdapter(Database2 database) {
        super(database);
    }
}
