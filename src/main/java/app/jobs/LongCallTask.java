/*
 * Binds a long value to a handler so a Runnable executor can deliver it later.
 */
package app.jobs;

public final class LongCallTask implements Runnable {
    public final LongHandler target;
    public final long value;

    public LongCallTask(LongHandler target, long value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // A null target throws here, not at construction.
        this.target.handle(this.value);
    }
}
