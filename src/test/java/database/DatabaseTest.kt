/*
 * Tests database code against a database in a temporary file. It covers the DAOs for requested
 * entries and retention locks, saving a content entry picture, enqueueing transfer jobs, and JSON
 * encoding of entity subclasses. rows reads a query back as strings, with columns joined by '|',
 * so whole rows can be compared. Each test gets a new UmAppDatabase, which close shuts before
 * deleting its file.
 */
package database

import androidx.room.RoomDatabase
import app.contententry.picture.savePictureCoroutine
import app.transfer.ContentVersionTransferManager
import app.transfer.TransferJobManager
import app.transfer.TransferRequest
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryPicture2
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.Person
import database.entities.RequestedEntry
import database.entities.RetentionLock
import database.requested.RequestedEntryDao
import database.requested.RetentionLockDao
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DatabaseTest {
    private val file = File.createTempFile("app", ".db")
    private val db = UmAppDatabase(file.path)

    @After
    fun close() {
        db.close()
        file.delete()
    }

    /**
     * getString gives null for SQL NULL, which is written as 'null'.
     */
    private fun RoomDatabase.rows(sql: String): List<String> = connection.createStatement().executeQuery(sql).use { rs ->
        generateSequence { if (rs.next()) (1..rs.metaData.columnCount).joinToString("|") { rs.getString(it) ?: "null" } else null }.toList()
    }

    @Test
    fun requestedEntriesAndRetentionLocks() {
        // A separate RoomDatabase over the same file, closed at the end of the test.
        val cache = RoomDatabase(file.path, "database/requested.sql")
        val entries = RequestedEntryDao(cache)
        // insert returns the new row id, 1 for the first row, when no id is given.
        assertEquals(1L, entries.insert(RequestedEntry(requestSha256 = "a1", requestedKey = "k1", batchId = 7)))
        entries.insert(RequestedEntry(requestSha256 = "a2", requestedKey = "k2", batchId = 7))
        entries.insert(RequestedEntry(requestSha256 = "a3", requestedKey = "k3", batchId = 8))
        // Inserting with the existing id 1 throws.
        assertThrows(IllegalStateException::class.java) { entries.insert(RequestedEntry(1, "x", "y", 9)) }
        assertEquals(2, entries.deleteByBatch(7))
        // deleteByBatch returns the number deleted (two in batch 7), leaving only row 3.
        assertEquals(listOf("3|a3|k3|8"), cache.rows("SELECT * FROM RequestedEntry"))

        val locks = RetentionLockDao(cache)
        val id = locks.insert(RetentionLock(lockKey = "url", lockRemark = "first"))
        // insert with an existing id throws, while upsert replaces that row or adds a new one.
        assertThrows(IllegalStateException::class.java) { locks.insert(RetentionLock(id, "url", "again")) }
        locks.upsert(RetentionLock(id, "url", "replaced"))
        locks.upsert(RetentionLock(lockKey = "other"))
        // The lock made without a remark shows an empty remark, not 'null'.
        assertEquals(listOf("1|url|replaced", "2|other|"), cache.rows("SELECT * FROM RetentionLock"))
        // delete matches by id: the other fields differ, yet one row is removed.
        assertEquals(1, locks.delete(RetentionLock(id, "ignored", "ignored")))
        assertEquals(listOf("2|other|"), cache.rows("SELECT * FROM RetentionLock"))
        cache.close()
    }

    @Test
    fun savingPictureStoresWhatChanged() = runBlocking {
        val entry = ContentEntry().apply { contentEntryUid = 5 }
        // The first save, with null last, stores only the entry, with no picture row and no join
        // row.
        savePictureCoroutine(db, entry, ContentEntryPicture2(5, "pic.png"), "pic.png", db, null)
        assertEquals(listOf("5"), db.rows("SELECT * FROM ContentEntry"))
        assertEquals(emptyList<String>(), db.rows("SELECT * FROM ContentEntryPicture2"))
        assertEquals(emptyList<String>(), db.rows("SELECT * FROM ContentEntryParentChildJoin"))

        // The second save, with 1L and a new picture path, stores the picture and one join row.
        savePictureCoroutine(db, entry, ContentEntryPicture2(5, "new.png"), "pic.png", db, 1L)
        assertEquals(listOf("5|new.png"), db.rows("SELECT * FROM ContentEntryPicture2"))
        assertEquals(listOf("1|1|5"), db.rows("SELECT * FROM ContentEntryParentChildJoin"))
    }

    @Test
    fun enqueueContentVersionJob() = runBlocking {
        // A raw version row with uid 42 for the job to refer to.
        db.connection.createStatement().execute("INSERT INTO ContentEntryVersion VALUES (42, 'http://h/manifest.json')")
        val job = ContentVersionTransferManager(db).enqueue(42, 1000)
        assertEquals(1, job.tjUid)
        assertEquals(job, db.transferJobDao.findByUid(1))
        // One job item is created for the version's manifest URL.
        assertEquals(listOf("1|1|0|http://h/manifest.json|null|0|0|738|42"), db.rows("SELECT * FROM TransferJobItem"))
        // An unknown version throws this message and leaves only the first job.
        val thrown = assertThrows(IllegalArgumentException::class.java) { runBlocking { ContentVersionTransferManager(db).enqueue(43, 1) } }
        assertEquals("Enqueue: Could not find ContentEntryVersion 43", thrown.message)
        assertEquals(1, db.rows("SELECT * FROM TransferJob").size)
    }

    @Test
    fun enqueueTransferJobItems() = runBlocking {
        val manager = TransferJobManager(db)
        val job = manager.enqueue(0, listOf(TransferRequest.Item("http://h/a", "/tmp/a", null, 3, 9)))
        assertEquals(1, job.tjUid)
        // A call with 1 first returns the job already made, and its item joins the same job as the
        // first.
        assertEquals(job, manager.enqueue(1, listOf(TransferRequest.Item("http://h/b", totalSize = 10))))
        assertEquals(
            listOf("1|1|0|http://h/a|/tmp/a|2|1|9|3", "2|1|10|http://h/b|null|2|1|0|0"),
            db.rows("SELECT * FROM TransferJobItem"),
        )
        // With 99 first the call throws and adds no item.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { manager.enqueue(99, listOf(TransferRequest.Item("x"))) } }
        assertEquals(2, db.rows("SELECT * FROM TransferJobItem").size)
    }

    @Test
    fun serializableSubclassesEncodeBaseFields() {
        val entry = ContentEntryWithLanguage().apply { contentEntryUid = 3; language = Language() }
        // The subclass serializers encode the inherited uid and the nested object, and an empty
        // Language encodes as {} because default values are left out.
        assertEquals("""{"contentEntryUid":3,"language":{}}""", Json.encodeToString(ContentEntryWithLanguage.serializer(), entry))
        val enrolment = ClazzEnrolmentWithPerson().apply { clazzEnrolmentUid = 4; person = Person() }
        assertEquals("""{"clazzEnrolmentUid":4,"person":{}}""", Json.encodeToString(ClazzEnrolmentWithPerson.serializer(), enrolment))
    }
}
