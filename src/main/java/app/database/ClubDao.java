package app.database;

import java.util.List;

public final class ClubDao extends op.e_2 {

    public ClubDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }

    /** The club row with this id, or null when there is none. */
    public ClubEntity selectById(int id) {
        List<ClubEntity> rows = driver.query(
                "SELECT id, name, timezone FROM ClubEntity WHERE id = ?",
                new Object[] {id},
                cursor -> new ClubEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
