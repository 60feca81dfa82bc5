/*
 * Reads the class rows of a list of clubs through the raw SQL driver and maps each row to a
 * ClassEntity, in the order the cursor returns them.
 */
package app.database;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ClassDao extends TransacterImpl {

    private final SqlDriver driver;

    public ClassDao(AppDatabase database, SqlDriver driver) {
        super(driver);
        this.driver = driver;
    }

    /** The class rows of these clubs, one placeholder bound per club id. */
    public List<ClassEntity> selectByClubIds(List<Integer> clubIds) throws IOException {
        List<ClassEntity> rows = new ArrayList<>();
        // createArguments builds one ? per id, so three ids give IN (?,?,?), and the same count is
        // passed as the parameter total.
        try (SqlCursor cursor = driver.executeQuery(null,
                "SELECT clubId, name, sessionDate, classTime FROM ClassEntity WHERE clubId IN " + createArguments(clubIds.size()),
                clubIds.size(),
                statement -> {
                    for (int i = 0; i < clubIds.size(); i++) {
                        // Bind indexes start at 1, so list position i fills placeholder i + 1.
                        statement.bindLong(i + 1, clubIds.get(i).longValue());
                    }
                    return Unit.INSTANCE;
                })) {
            while (cursor.next()) {
                // Columns are read by position in SELECT order, and clubId is narrowed from Long
                // to Int.
                rows.add(new ClassEntity(cursor.getLong(0).intValue(), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return rows;
    }
}
