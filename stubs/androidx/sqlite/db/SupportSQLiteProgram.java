/*
 * Stand-in for androidx.sqlite's SupportSQLiteProgram, which ships only in Android archives that
 * this build can't use: the binding calls the project makes, on a JDBC prepared statement
 * (sqlite-jdbc). Indexes start at 1.
 */
package androidx.sqlite.db;

public interface SupportSQLiteProgram {
    void bindLong(int index, long value);

    /** A null value binds SQL NULL. */
    void bindString(int index, String value);
}
