package app.transfer

import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.TransferJob

/** Enqueues the transfer of content versions in [db]. */
class ContentVersionTransferManager(val db: UmAppDatabase) {
    /** A new transfer job for the version's manifest, with its one item; the version must exist. */
    suspend fun enqueue(entryVersionUid: Long, totalBytes: Long): TransferJob =
        EnqueueContentVersionJob(this, entryVersionUid, totalBytes).runWith(db)
}
