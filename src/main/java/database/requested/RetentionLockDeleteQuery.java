/*
 * Room deletion adapter that removes a RetentionLock row by its lockId. Room hands each entity to
 * bind, which casts it and binds that id.
 */
package database.requested;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import database.entities.RetentionLock;

class RetentionLockDeleteQuery extends EntityDeletionOrUpdateAdapter {
    final RetentionLockDao owner;

    RetentionLockDeleteQuery(RetentionLockDao owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    protected String createQuery() {
        // Only lockId is matched, so the entity's other fields have no effect on which row goes.
        return "DELETE FROM `RetentionLock` WHERE `lockId` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Passing anything other than a RetentionLock fails here with a ClassCastException.
        this.bindEntity(statement, (RetentionLock) entity);
    }

    protected void bindEntity(SupportSQLiteStatement statement, RetentionLock entity) {
        statement.bindLong(1, entity.getLockId());
    }
}
