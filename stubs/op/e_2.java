package op;

/**
 * Stand-in for the SQL runtime's base of databases and DAOs (the original is an obfuscated copy of
 * an SQL library): it keeps the driver that its subclasses read and write through.
 */
public abstract class e_2 {

    protected final qp.d_2 driver;

    public e_2(qp.d_2 driver) {
        this.driver = driver;
    }
}
