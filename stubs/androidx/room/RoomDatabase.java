/*
 * Stand-in for Room's RoomDatabase, which ships only in Android archives that this build can't
 * use: one SQLite database file opened through sqlite-jdbc, its tables made from a schema script
 * on the class path (statements split on ';', each CREATE ... IF NOT EXISTS).
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class RoomDatabase implements AutoCloseable {
    private final Connection connection;

    /**
     * Unlike Room, which makes its tables from generated code, this stub runs a schema script.
     */
    public RoomDatabase(String databaseFile, String schemaResource) {
        try (InputStream schema = RoomDatabase.class.getClassLoader().getResourceAsStream(schemaResource)) {
            if (schema == null) {
                throw new IllegalArgumentException("No schema " + schemaResource);
            }
            connection = DriverManager.getConnection("jdbc:sqlite:" + databaseFile);
            try (Statement statement = connection.createStatement()) {
                for (String sql : new String(schema.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                    if (!sql.isBlank()) {
                        statement.execute(sql);
                    }
                }
            }
        } catch (IOException | SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The JDBC connection, for queries that read rows back. */
    public Connection getConnection() {
        return connection;
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(connection, sql);
    }

    @Override
    public void close() throws SQLException {
        connection.close();
    }
}
