package app.database;

public final class CurrentTierDao extends op.e_2 {

    public CurrentTierDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
