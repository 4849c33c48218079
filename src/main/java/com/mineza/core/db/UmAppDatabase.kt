package com.mineza.core.db

import androidx.room.RoomDatabase

/** The app's database in one SQLite file, with the tables of database/um-app-db.sql. */
class UmAppDatabase(databaseFile: String) : RoomDatabase(databaseFile, "database/um-app-db.sql") {
    /**
     * Each DAO is made once here and shared by every caller of this database instance.
     */
    val contentEntryDao = ContentEntryDao(this)

    val contentEntryPicture2Dao = ContentEntryPicture2Dao(this)

    val contentEntryParentChildJoinDao = ContentEntryParentChildJoinDao(this)

    val contentEntryVersionDao = ContentEntryVersionDao(this)

    val transferJobDao = TransferJobDao(this)

    val transferJobItemDao = TransferJobItemDao(this)
}
