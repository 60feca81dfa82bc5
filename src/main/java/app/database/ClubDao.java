/*
 * Looks up a single club by id with a parameterised query through the raw SQL driver and maps the
 * row to a ClubEntity.
 */
package app.database;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import java.io.IOException;
import kotlin.Unit;

public final class ClubDao extends TransacterImpl {

    private final SqlDriver driver;

    public ClubDao(AppDatabase database, SqlDriver driver) {
        super(driver);
        this.driver = driver;
    }

    /** The club row with this id, or null when there is none. */
    public ClubEntity selectById(int id) throws IOException {
        try (SqlCursor cursor = driver.executeQuery(null, "SELECT id, name, timezone FROM ClubEntity WHERE id = ?", 1,
                statement -> {
                    statement.bindLong(1, (long) id);
                    return Unit.INSTANCE;
                })) {
            // Only the first row is read; with no match next() is false and null is returned, and
            // the cursor closes either way.
            return cursor.next() ? new ClubEntity(cursor.getLong(0).intValue(), cursor.getString(1), cursor.getString(2)) : null;
        }
    }
}
