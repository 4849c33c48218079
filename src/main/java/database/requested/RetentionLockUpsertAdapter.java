/*
 * Room insertion adapter that writes RetentionLock rows with INSERT OR REPLACE. A row conflicting
 * on a unique or primary key is deleted and the new one is stored instead.
 */
package database.requested;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import database.entities.RetentionLock;

class RetentionLockUpsertAdapter extends EntityInsertionAdapter {
    final RetentionLockDao owner;

    RetentionLockUpsertAdapter(RetentionLockDao owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    protected String createQuery() {
        // As in the abort variant, a lockId of 0 is sent as NULL, and the column order is lockId,
        // lockKey, lockRemark.
        return "INSERT OR REPLACE INTO `RetentionLock` (`lockId`,`lockKey`,`lockRemark`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        this.bindEntity(statement, (RetentionLock) entity);
    }

    protected void bindEntity(SupportSQLiteStatement statement, RetentionLock entity) {
        statement.bindLong(1, entity.getLockId());
        statement.bindString(2, entity.getLockKey());
        statement.bindString(3, entity.getLockRemark());
    }
}
