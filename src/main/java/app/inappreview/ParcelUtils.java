package app.inappreview;

/** The shared parcel helper. Reading {@link #marker} loads it; its value carries no meaning. */
public final class ParcelUtils {

    public static int marker;

    private ParcelUtils() {
    }
}
