package app.database;

public final class ProgressItemDao extends op.e_2 {

    public ProgressItemDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
