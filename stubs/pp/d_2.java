package pp;

/**
 * Stand-in for the SQL runtime's statement executor (the original is an obfuscated copy of an SQL
 * library). The schema callback writes through it: each call runs one statement.
 */
public interface d_2 {

    /** Runs {@code sql} with {@code binders} as its bound values; {@code identifier} is unused. */
    void q(Integer identifier, String sql, Object[] binders);
}
