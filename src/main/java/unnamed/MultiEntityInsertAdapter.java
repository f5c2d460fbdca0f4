/*
 * Acts as the insert adapter for two tables, chosen by classId: 0 selects badge_config and any
 * other value selects notification_status. createQuery and bind switch on the same id, so the
 * placeholders in the SQL and the bound values stay matched.
 */
package unnamed;

public final class MultiEntityInsertAdapter extends InsertAdapterBase {

   public final int classId;


   public MultiEntityInsertAdapter(Database2 database, int classId) {
      super(database);
      this.classId = classId;
   }

   @Override
   public final String createQuery() {
      switch(this.classId) {
      case 0:
         return "INSERT INTO `badge_config` (`userId`,`jobs`,`chats`,`profile`,`payment`) VALUES (?,?,?,?,?)";
      default:
         return "INSERT OR ABORT INTO `notification_status` (`stack`,`count`,`displayAs`) VALUES (?,?,?)";
      }
   }

   @Override
   public final void bind(TimestampedCount statement, Object entity) {
      switch(this.classId) {
      case 0:
         // Here the entity must be a BadgeConfig, or the cast throws ClassCastException;
         // placeholders are numbered from 1 in column order.
         BadgeConfig badgeConfig = (BadgeConfig)entity;
         statement.bindString(1, badgeConfig.getUserId());
         statement.bindLong(2, badgeConfig.getJobs());
         statement.bindLong(3, badgeConfig.getChats());
         statement.bindLong(4, badgeConfig.getProfile());
         statement.bindLong(5, badgeConfig.getPayment());
         break;
      default:
         // Any classId other than 0 expects a NotificationItemLocal2; stack and displayAs are
         // bound as strings and count as a long.
         NotificationItemLocal2 notificationItem = (NotificationItemLocal2)entity;
         statement.bindString(1, notificationItem.getStack());
         statement.bindLong(2, notificationItem.getCount());
         statement.bindString(3, notificationItem.getDisplayAs());
      }

   }
}
