package app.database;

public final class TierBenefitDao extends op.e_2 {

    public TierBenefitDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
