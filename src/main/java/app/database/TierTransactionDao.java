package app.database;

public final class TierTransactionDao extends op.e_2 {

    public TierTransactionDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
