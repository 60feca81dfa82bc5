package app.database;

public final class WalletTransactionDao extends op.e_2 {

    public WalletTransactionDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}
