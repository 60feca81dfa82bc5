/*
 * Gives transaction support over the app's SQL driver and declares no queries itself.
 */
package app.database;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

public final class BenefitPoolDao extends TransacterImpl {

    public BenefitPoolDao(AppDatabase database, SqlDriver driver) {
        super(driver);
    }
}
