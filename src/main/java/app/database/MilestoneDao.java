package app.database;

public final class MilestoneDao extends op.e_2 {

    public MilestoneDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
