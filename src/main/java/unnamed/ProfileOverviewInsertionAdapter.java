/*
 * Binds a ProfileOverviewLocal's id and raw JSON to an INSERT OR REPLACE statement for the
 * profile_overview table.
 */
package unnamed;

public final class ProfileOverviewInsertionAdapter extends EntityInserter {
    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key replace the old one
        // instead of failing.
        return "INSERT OR REPLACE INTO `profile_overview` (`profileId`,`jsonResponse`) VALUES (?,?)";
    }

    @Override
    public final void bind(TimestampedCount timestampedCount, Object o) {
        ProfileOverviewLocal profileOverviewLocal = (ProfileOverviewLocal) o;
        // Indexes are 1-based and follow the placeholder order: id first, JSON second.
        timestampedCount.bindString(1, profileOverviewLocal.getProfileId());
        timestampedCount.bindString(2, profileOverviewLocal.getJsonResponse());
    }

    public ProfileOverviewInsertionAdapter(Database2 database2) {
        super(database2);
    }
}
