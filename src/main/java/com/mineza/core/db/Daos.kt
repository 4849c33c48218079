/*
 * Runs SQL for six DAOs on a RoomDatabase. Writes go through adapters built by adapter, each
 * pairing one fixed statement with a binder lambda. Reads go through findOne, which binds one uid
 * and maps the first row. DAOs that write hold their adapter as a field, built once and reused on
 * every call. Placeholders bind by 1-based position, so each binder lists fields in its SQL column
 * order.
 */
package com.mineza.core.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryPicture2
import com.mineza.lib.db.entities.ContentEntryVersion
import com.mineza.lib.db.entities.TransferJob
import com.mineza.lib.db.entities.TransferJobItem
import java.sql.ResultSet

/** An insertion adapter for [sql] that binds an entity with [bind]. */
private fun <T> adapter(database: RoomDatabase, sql: String, bind: SupportSQLiteStatement.(T) -> Unit) =
    object : EntityInsertionAdapter<T>(database) {
        override fun createQuery() = sql

        // Runs the caller's lambda with the statement as receiver, so binders call bindLong and
        // bindString directly.
        override fun bind(statement: SupportSQLiteStatement, entity: T) = statement.bind(entity)
    }

/** The first row that [sql] finds for [uid], read by [read]; null when there is none. */
private fun <T> RoomDatabase.findOne(sql: String, uid: Long, read: ResultSet.() -> T): T? =
    connection.prepareStatement(sql).use { statement ->
        statement.setLong(1, uid)
        // Only the first matching row is read. The result set is closed before the statement, so
        // read must finish with the row before it returns.
        statement.executeQuery().use { if (it.next()) it.read() else null }
    }

class ContentEntryDao(database: RoomDatabase) {
    /**
     * Where contentEntryUid conflicts with a unique key, OR REPLACE makes SQLite replace the
     * stored row instead of failing.
     */
    private val upsertAdapter = adapter<ContentEntry>(database, "INSERT OR REPLACE INTO ContentEntry (contentEntryUid) VALUES (?)") {
        bindLong(1, it.contentEntryUid)
    }

    fun upsertAsync(entry: ContentEntry): Long = upsertAdapter.insertAndReturnId(entry)
}

class ContentEntryPicture2Dao(database: RoomDatabase) {
    private val upsertAdapter = adapter<ContentEntryPicture2>(database, "INSERT OR REPLACE INTO ContentEntryPicture2 (cepUid, cepPictureUri) VALUES (?, ?)") {
        bindLong(1, it.cepUid)
        bindString(2, it.cepPictureUri)
    }

    fun upsertListAsync(pictures: List<ContentEntryPicture2>) {
        // The ids returned for the list are dropped.
        upsertAdapter.insertAndReturnIdsList(pictures)
    }
}

class ContentEntryParentChildJoinDao(database: RoomDatabase) {
    /**
     * nullif(?, 0) binds NULL for a zero cepcjUid: a join with cepcjUid 0 is inserted with NULL
     * there, while 12 stays 12.
     */
    private val insertAdapter = adapter<ContentEntryParentChildJoin>(
        database,
        "INSERT INTO ContentEntryParentChildJoin (cepcjUid, cepcjParentContentEntryUid, cepcjChildContentEntryUid) VALUES (nullif(?, 0), ?, ?)",
    ) {
        bindLong(1, it.cepcjUid)
        bindLong(2, it.cepcjParentContentEntryUid)
        bindLong(3, it.cepcjChildContentEntryUid)
    }

    fun insertAsync(join: ContentEntryParentChildJoin): Long = insertAdapter.insertAndReturnId(join)
}

class ContentEntryVersionDao(private val database: RoomDatabase) {
    fun findByUid(uid: Long): ContentEntryVersion? =
        database.findOne("SELECT cevUid, cevManifestUrl FROM ContentEntryVersion WHERE cevUid = ?", uid) {
            // Reads by 1-based SELECT position: column 1 is cevUid, column 2 is cevManifestUrl.
            ContentEntryVersion(getLong(1), getString(2))
        }
}

class TransferJobDao(private val database: RoomDatabase) {
    private val insertAdapter = adapter<TransferJob>(
        database,
        "INSERT INTO TransferJob (tjUid, tjType, tjStatus, tjTableId, tjEntityUid, tjTimeCreated, tjTotalBytes) VALUES (nullif(?, 0), ?, ?, ?, ?, ?, ?)",
    ) {
        // Int fields widen to Long for bindLong, and tjUid 0 becomes NULL through nullif.
        bindLong(1, it.tjUid.toLong())
        bindLong(2, it.tjType.toLong())
        bindLong(3, it.tjStatus.toLong())
        bindLong(4, it.tjTableId.toLong())
        bindLong(5, it.tjEntityUid)
        bindLong(6, it.tjTimeCreated)
        bindLong(7, it.tjTotalBytes)
    }

    /** Inserts [job]; gives its new uid. */
    fun insert(job: TransferJob): Long = insertAdapter.insertAndReturnId(job)

    /**
     * The Int uid widens to Long for findOne, and the read narrows columns 1 to 4 back to Int in
     * constructor order.
     */
    fun findByUid(uid: Int): TransferJob? = database.findOne(
        "SELECT tjUid, tjType, tjStatus, tjTableId, tjEntityUid, tjTimeCreated, tjTotalBytes FROM TransferJob WHERE tjUid = ?",
        uid.toLong(),
    ) {
        TransferJob(getInt(1), getInt(2), getInt(3), getInt(4), getLong(5), getLong(6), getLong(7))
    }
}

class TransferJobItemDao(database: RoomDatabase) {
    private val insertAdapter = adapter<TransferJobItem>(
        database,
        "INSERT INTO TransferJobItem (tjiUid, tjiTjUid, tjiTotalSize, tjiSrc, tjiDest, tjiType, tjiStatus, tjiTableId, tjiEntityUid) VALUES (nullif(?, 0), ?, ?, ?, ?, ?, ?, ?, ?)",
    ) {
        // Follows the same nullif rule as TransferJob: tjiUid 0 is stored as NULL.
        bindLong(1, it.tjiUid.toLong())
        bindLong(2, it.tjiTjUid.toLong())
        bindLong(3, it.tjiTotalSize)
        bindString(4, it.tjiSrc)
        bindString(5, it.tjiDest)
        bindLong(6, it.tjiType.toLong())
        bindLong(7, it.tjiStatus.toLong())
        bindLong(8, it.tjiTableId.toLong())
        bindLong(9, it.tjiEntityUid)
    }

    fun insert(item: TransferJobItem): Long = insertAdapter.insertAndReturnId(item)

    /**
     * Gives one id per item, in the order of items.
     */
    fun insertList(items: List<TransferJobItem>): List<Long> = insertAdapter.insertAndReturnIdsList(items)
}
