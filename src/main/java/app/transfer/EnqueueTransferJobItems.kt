/*
 * Adds a batch of requested transfer items to a transfer job. When jobId is 0 it creates and
 * inserts a new job; otherwise it loads the existing one. Each request becomes one job item linked
 * to that job's uid, with a missing total size stored as 0. All items are written in one list
 * insert, and the created or loaded job is returned.
 */
package app.transfer

import app.util.systemTimeInMillis
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.TransferJob
import com.mineza.lib.db.entities.TransferJobItem

internal class EnqueueTransferJobItems(
    private val repository: TransferJobManager,
    private val jobId: Int,
    private val itemRequests: List<TransferRequest.Item>
) {

    suspend fun runWith(database: UmAppDatabase): TransferJob {
        // jobId 0 means create. Any other value must match a stored job, or an
        // IllegalArgumentException is thrown before any item is written.
        val job = if(jobId == 0) {
            // The new job is inserted first and copied with its generated uid, so the items built
            // below can reference it.
            TransferJob(
                tjType = 2,
                tjStatus = 1,
                tjTimeCreated = systemTimeInMillis(),
            ).let { jobToCreate ->
                jobToCreate.copy(
                    tjUid = repository.db.transferJobDao.insert(jobToCreate).toInt(),
                )
            }
        }else {
            repository.db.transferJobDao.findByUid(jobId)
                ?: throw IllegalArgumentException("Transfer job does not exist")
        }

        val jobItems = itemRequests.map {
            TransferJobItem(
                tjiTjUid = job.tjUid,
                tjiTotalSize = it.totalSize ?: 0L,
                tjiSrc = it.sourceUri,
                tjiType = 2,
                tjiStatus = 1,
                tjiEntityUid = it.entityUid,
                tjiTableId = it.tableId,
                tjiDest = it.destination,
            )
        }

        // With an empty itemRequests the list insert gets an empty list, but a job for jobId 0 has
        // already been created.
        repository.db.transferJobItemDao.insertList(jobItems)
        return job
    }
}
