/*
 * Looks up a content entry version by uid and queues a transfer for it. It records a new transfer
 * job carrying the given total byte count, then one job item that points at the version's manifest
 * URL and is linked to that job. The returned job carries the generated uid.
 */
package app.transfer

import app.util.systemTimeInMillis
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.TransferJob
import com.mineza.lib.db.entities.TransferJobItem

internal class EnqueueContentVersionJob(
    private val repository: ContentVersionTransferManager,
    private val entryVersionUid: Long,
    private val totalBytes: Long,
) {

    suspend fun runWith(database: UmAppDatabase): TransferJob {
        val contentEntryVersion = repository.db.contentEntryVersionDao.findByUid(entryVersionUid)
            ?: throw IllegalArgumentException("Enqueue: Could not find ContentEntryVersion $entryVersionUid")

        val transferJob = TransferJob(
            tjType = 2,
            tjStatus = 1,
            tjTableId = 738,
            tjEntityUid = entryVersionUid,
            tjTimeCreated = systemTimeInMillis(),
            tjTotalBytes = totalBytes,
        )

        // The job must be inserted before the item so its generated row id, narrowed to Int, can
        // be set as the item's job reference.
        val transferJobUid = repository.db.transferJobDao.insert(transferJob).toInt()

        val transferJobItem = TransferJobItem(
            tjiTjUid = transferJobUid,
            tjiSrc = contentEntryVersion.cevManifestUrl,
            tjiTableId = 738,
            tjiEntityUid = contentEntryVersion.cevUid,
        )

        repository.db.transferJobItemDao.insert(transferJobItem)
        // transferJob was built before insertion, so a copy carrying the generated uid is
        // returned.
        return transferJob.copy(tjUid = transferJobUid)
    }
}
