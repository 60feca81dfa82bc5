package app.database;

public final class OfferingDao extends op.e_2 {

    public OfferingDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
