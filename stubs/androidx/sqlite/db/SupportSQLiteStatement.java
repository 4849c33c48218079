/*
 * Stand-in for androidx.sqlite's SupportSQLiteStatement, which ships only in Android archives that
 * this build can't use: a compiled statement over sqlite-jdbc that runs for real, with the binding
 * calls the project makes. Indexes start at 1.
 */
package androidx.sqlite.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SupportSQLiteStatement {
    private final Connection connection;

    private final PreparedStatement statement;

    public SupportSQLiteStatement(Connection connection, String sql) {
        this.connection = connection;
        try {
            this.statement = connection.prepareStatement(sql);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public void bindLong(int index, long value) {
        run(() -> statement.setLong(index, value));
    }

    /** A null value binds SQL NULL. */
    public void bindString(int index, String value) {
        // Android's bindString throws on a null value.
        run(() -> statement.setString(index, value));
    }

    /** Runs the statement; gives the new row's id, or -1 when no row went in. */
    public long executeInsert() {
        try {
            if (statement.executeUpdate() == 0) {
                return -1;
            }
            try (ResultSet id = connection.createStatement().executeQuery("SELECT last_insert_rowid()")) {
                return id.getLong(1);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Runs the statement; gives the number of rows it changed. */
    public int executeUpdateDelete() {
        try {
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public void clearBindings() {
        run(statement::clearParameters);
    }

    private interface SqlCall {
        void run() throws SQLException;
    }

    /**
     * SQL failures surface as IllegalStateException here, not as Android's SQLiteException
     * subclasses.
     */
    private static void run(SqlCall call) {
        try {
            call.run();
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
