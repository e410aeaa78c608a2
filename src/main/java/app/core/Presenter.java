/*
 * Declares the start and stop calls that presenter classes implement.
 */
package app.core;

public interface Presenter {
    void start();

    void stop();
}
