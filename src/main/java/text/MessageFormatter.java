package text;

public final class MessageFormatter {

    private MessageFormatter() {
    }

    /** The message followed by the number. */
    public static String concat(String message, int number) {
        return message + number;
    }
}
