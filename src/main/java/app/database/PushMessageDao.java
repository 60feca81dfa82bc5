package app.database;

public final class PushMessageDao extends op.e_2 {

    public PushMessageDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
