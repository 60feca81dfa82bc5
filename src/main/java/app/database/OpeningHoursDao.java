package app.database;

public final class OpeningHoursDao extends op.e_2 {

    public OpeningHoursDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
