/*
 * Room insertion adapter for RetentionLock rows. For each entity Room passes to bind, it binds
 * lockId, lockKey and lockRemark in column order.
 */
package database.requested;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import database.entities.RetentionLock;

class RetentionLockInsertAdapter extends EntityInsertionAdapter {
    final RetentionLockDao owner;

    RetentionLockInsertAdapter(RetentionLockDao owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    protected String createQuery() {
        // OR ABORT makes a conflicting row fail the insert rather than overwrite it, and nullif
        // sends a lockId of 0 as NULL.
        return "INSERT OR ABORT INTO `RetentionLock` (`lockId`,`lockKey`,`lockRemark`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        this.bindEntity(statement, (RetentionLock) entity);
    }

    protected void bindEntity(SupportSQLiteStatement statement, RetentionLock entity) {
        // Indices 1 to 3 must stay aligned with the column list in the query above.
        statement.bindLong(1, entity.getLockId());
        statement.bindString(2, entity.getLockKey());
        statement.bindString(3, entity.getLockRemark());
    }
}
