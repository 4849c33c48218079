/*
 * Stand-in for Room's SharedSQLiteStatement (see RoomDatabase): one compiled statement of
 * createQuery(), handed out by acquire() and back by release(), with its bindings cleared.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;

    private SupportSQLiteStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    /**
     * Unlike Room, this returns the shared statement even while it is still held.
     */
    public synchronized SupportSQLiteStatement acquire() {
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public void release(SupportSQLiteStatement released) {
        released.clearBindings();
    }
}
