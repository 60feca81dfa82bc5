package app.database;

public final class CourtBookingDao extends op.e_2 {

    public CourtBookingDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
