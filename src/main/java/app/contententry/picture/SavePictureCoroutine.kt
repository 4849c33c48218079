/*
 * Saves a content entry, then optionally its picture, then optionally a link to a parent, as
 * sequential suspending DAO calls. The entry and the join are written through database, while the
 * picture is written through repo.
 */
package app.contententry.picture

import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryPicture2
import logging.Logger

suspend fun savePictureCoroutine(database : UmAppDatabase, entry: ContentEntry, picture: ContentEntryPicture2?, pictureUri:String?, repo: UmAppDatabase, parentUid: Long?) {
    val entryDao = database.contentEntryDao
    entryDao.upsertAsync(entry)

    // The picture is only stored when its URI has changed
    if (picture != null && picture.cepPictureUri != pictureUri) {
        Logger.log {
            "SavePictureUseCase: ContentEntry Set picture upsert uri = ${picture.cepPictureUri} uid=${picture.cepUid}"
        }

        val pictureDao = repo.contentEntryPicture2Dao
        pictureDao.upsertListAsync(listOf(picture))
    }

    if (parentUid != null){
        val joinDao = database.contentEntryParentChildJoinDao
        // The join pairs parentUid with the entry's uid, which is why the entry is upserted first;
        // a null parentUid adds no join.
        joinDao.insertAsync(ContentEntryParentChildJoin(parentUid, entry.contentEntryUid))
    }
}
