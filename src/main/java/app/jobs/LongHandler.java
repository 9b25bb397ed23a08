/*
 * Declares a one-method callback for a long value; from Kotlin it can be supplied as a lambda.
 */
package app.jobs;

/** Receives the value that LongCallTask hands on. */
public interface LongHandler {
    void handle(long value);
}
