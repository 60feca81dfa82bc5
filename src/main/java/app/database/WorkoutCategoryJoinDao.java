/*
 * Gives transaction support over the app's SQL driver and declares no queries of its own.
 */
package app.database;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

public final class WorkoutCategoryJoinDao extends TransacterImpl {

    public WorkoutCategoryJoinDao(AppDatabase database, SqlDriver driver) {
        super(driver);
    }
}
