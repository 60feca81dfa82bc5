package app.database;

import java.util.Collections;
import java.util.List;

public final class ClassDao extends op.e_2 {

    public ClassDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }

    /** The class rows of these clubs, one placeholder bound per club id. */
    public List<ClassEntity> selectByClubIds(List<Integer> clubIds) {
        String placeholders = String.join(", ", Collections.nCopies(clubIds.size(), "?"));
        return driver.query(
                "SELECT clubId, name, sessionDate, classTime FROM ClassEntity WHERE clubId IN (" + placeholders + ")",
                clubIds.toArray(),
                cursor -> new ClassEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
    }
}
