package app.database;

public final class BenefitPoolOptionDao extends op.e_2 {

    public BenefitPoolOptionDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
