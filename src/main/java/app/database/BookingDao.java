/*
 * Gives transaction support over the app's SQL driver and declares no queries itself.
 */
package app.database;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

public final class BookingDao extends TransacterImpl {

    public BookingDao(AppDatabase database, SqlDriver driver) {
        super(driver);
    }
}
