package app.database;

public final class WeeklyProgressDao extends op.e_2 {

    public WeeklyProgressDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
