package unnamed;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import ro.deversoft.utils.noarch.Logger;

/**
 * The JDBC connection and its transaction: begin opens one unless it is open, and endTransaction
 * goes back to auto-commit once the caller has committed or rolled back.
 */
public final class Database {
    public Connection conn;

    public Database(String url) throws SQLException {
        conn = DriverManager.getConnection(url);
    }

    void begin() throws SQLException {
        conn.setAutoCommit(false);
    }

    public void commit() throws SQLException {
        conn.commit();
    }

    public void rollback() throws SQLException {
        conn.rollback();
    }

    public void endTransaction() {
        try {
            conn.setAutoCommit(true);
        } catch (SQLException e) {
            Logger.logException(this, e);
        }
    }
}
