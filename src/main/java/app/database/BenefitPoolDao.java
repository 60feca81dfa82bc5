package app.database;

public final class BenefitPoolDao extends op.e_2 {

    public BenefitPoolDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
