/*
 * Reusable Room statement that deletes every RequestedEntry row in one batch. Its single
 * placeholder takes the batchId, and an unknown batch deletes nothing.
 */
package database.requested;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RequestedEntryDeleteQuery extends SharedSQLiteStatement {
    final RequestedEntryDao owner;

    RequestedEntryDeleteQuery(RequestedEntryDao owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    public String createQuery() {
        return "\n        DELETE FROM RequestedEntry\n         WHERE RequestedEntry.batchId = ?    \n    ";
    }
}
