/*
 * Stateless diagnostic helpers. The date getters snapshot the wall clock, the throw methods raise
 * a RuntimeException wrapping a checked Exception, the clock checks print how repeated clock reads
 * compare, and the loops and print routines do almost nothing. No method calls another or depends
 * on call order.
 */
package com.fentavel.mypt.diagnostics;

import java.util.Date;

public class DateProbe {
    public Date getCurrentDate() {
        // Every getter in this class builds a Date from one currentTimeMillis read, so two calls
        // can differ by the time elapsed between them.
        return new Date(System.currentTimeMillis());
    }

    public Date getNowDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getSystemDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getTodayDate() {
        return new Date(System.currentTimeMillis());
    }

    public void throwWrappedError() {
        try {
            // The checked Exception is caught at once and rethrown unwrapped-to-unchecked, so no
            // throws clause is needed. Callers receive a RuntimeException whose getCause() is an
            // Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long initial = System.currentTimeMillis();
        // Each comparison reads the clock again. Example: with initial 1000, a second read of 1000
        // is not less, then a third read of 1001 is not equal, so the method prints that time
        // moves forward.
        if (System.currentTimeMillis() < initial) {
            // Reached only if the wall clock is set backwards between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStable() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        // The body is empty, so the method returns after ten increments with no visible effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getUtcDate() {
        // java.util.Date stores only an instant with no time zone, so this returns the same kind
        // of value as every other getter here.
        return new Date(System.currentTimeMillis());
    }

    public Date getLocalDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getFallbackDate() {
        return new Date(System.currentTimeMillis());
    }

    public static void printGreeting(String[] args) {
        // args is ignored and the output is always "Hello". Since the method is not named main,
        // the JVM will not use it as an entry point.
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
}
