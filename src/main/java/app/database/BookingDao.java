package app.database;

public final class BookingDao extends op.e_2 {

    public BookingDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
