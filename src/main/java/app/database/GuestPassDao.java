package app.database;

public final class GuestPassDao extends op.e_2 {

    public GuestPassDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
