package app.net.result;

/**
 * A refusal answered by the server, carrying its message for the screen.
 */
public class RailwayException extends Exception {

    public RailwayException(String message) {
        super(message);
    }
}
