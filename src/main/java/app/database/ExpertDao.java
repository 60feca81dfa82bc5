package app.database;

public final class ExpertDao extends op.e_2 {

    public ExpertDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
