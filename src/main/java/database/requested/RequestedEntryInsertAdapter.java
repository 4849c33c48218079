/*
 * Room insertion adapter for RequestedEntry rows. Room hands each entity to bind, which casts it
 * and fills the four placeholders in column order.
 */
package database.requested;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import database.entities.RequestedEntry;

class RequestedEntryInsertAdapter extends EntityInsertionAdapter {
    final RequestedEntryDao owner;

    RequestedEntryInsertAdapter(RequestedEntryDao owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, and OR ABORT makes a constraint
        // conflict fail the insert instead of replacing the existing row.
        return "INSERT OR ABORT INTO `RequestedEntry` (`id`,`requestSha256`,`requestedKey`,`batchId`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        this.bindEntity(statement, (RequestedEntry) entity);
    }

    protected void bindEntity(SupportSQLiteStatement statement, RequestedEntry entity) {
        // Placeholder indices are 1-based and follow the column list: id, requestSha256,
        // requestedKey, batchId.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getRequestSha256());
        statement.bindString(3, entity.getRequestedKey());
        statement.bindLong(4, entity.getBatchId());
    }
}
