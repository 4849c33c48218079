package database.requested

import androidx.room.RoomDatabase
import database.entities.RetentionLock

/** Retention locks: insert, upsert (replacing a lock of the same id) and delete by lock id. */
class RetentionLockDao(database: RoomDatabase) {
    /**
     * Each adapter is made once per DAO and reused on every call.
     */
    private val insertAdapter = RetentionLockInsertAdapter(this, database)

    private val upsertAdapter = RetentionLockUpsertAdapter(this, database)

    private val deleteAdapter = RetentionLockDeleteQuery(this, database)

    /** Inserts [lock]; gives its lock id. A duplicate lock id fails. */
    fun insert(lock: RetentionLock): Long = insertAdapter.insertAndReturnId(lock)

    /**
     * Unlike insert, a lock whose id already exists does not fail here. It is replaced instead.
     */
    fun upsert(lock: RetentionLock): Long = upsertAdapter.insertAndReturnId(lock)

    /** Deletes the lock with [lock]'s id; gives how many went. */
    fun delete(lock: RetentionLock): Int = deleteAdapter.handle(lock)
}
