package database.requested

import androidx.room.RoomDatabase
import database.entities.RequestedEntry

/** Requested cache entries: insert one, or delete a whole batch. */
class RequestedEntryDao(database: RoomDatabase) {
    /**
     * Both helpers are made once per DAO and reused on every call.
     */
    private val insertAdapter = RequestedEntryInsertAdapter(this, database)

    private val deleteBatchQuery = RequestedEntryDeleteQuery(this, database)

    /** Inserts [entry]; gives its id. A duplicate id fails. */
    fun insert(entry: RequestedEntry): Long = insertAdapter.insertAndReturnId(entry)

    /** Deletes every entry of [batchId]; gives how many went. */
    fun deleteByBatch(batchId: Long): Int {
        // The statement is acquired per call and released in finally, even when executing it
        // throws.
        val statement = deleteBatchQuery.acquire()
        try {
            // Binds the single placeholder. A batch with no entries deletes nothing and gives 0.
            statement.bindLong(1, batchId)
            return statement.executeUpdateDelete()
        } finally {
            deleteBatchQuery.release(statement)
        }
    }
}
