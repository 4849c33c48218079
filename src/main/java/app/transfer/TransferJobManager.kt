package app.transfer

import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.TransferJob

/** Enqueues transfer job items in [db]. */
class TransferJobManager(val db: UmAppDatabase) {
    /** Adds [items] to the job [jobId], or to a new job when it is 0; the job must exist. */
    suspend fun enqueue(jobId: Int, items: List<TransferRequest.Item>): TransferJob =
        EnqueueTransferJobItems(this, jobId, items).runWith(db)
}
