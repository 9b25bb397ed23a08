/*
 * Stateless probe methods with no shared fields. Several methods print which way two or three
 * wall-clock reads compare, several return a Date for the current instant, and several throw a
 * RuntimeException wrapping a checked Exception. A loop and four print routines do nothing beyond
 * counting or printing "Hello". Each method stands alone, so they can be called in any order.
 */
package com.fentavel.mypt.diagnostics;

import java.util.Date;

public class ErrorProbe {
    public void checkClockOrdering() {
        // Unlike the first read, the values compared against nowValue are fresh clock reads made
        // inside each condition. The "stood still" test therefore uses a third reading, not the
        // one that failed the first test.
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            // System.currentTimeMillis follows the wall clock, so this branch needs a clock
            // adjustment backwards between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            // Likely when both reads fall within the same millisecond, which is common at
            // millisecond resolution.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        // A new Date on each call. Nothing is cached, so two calls return separate objects for
        // possibly different instants.
        return new Date(System.currentTimeMillis());
    }

    public Date getSystemDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getNowDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getTodayDate() {
        return new Date(System.currentTimeMillis());
    }

    public void checkClockStable() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureChain() {
        try {
            // Converts the checked Exception into an unchecked one so the method needs no throws
            // clause. The original is kept as the cause.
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

    public void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCaughtFailure() {
        // Same wrapping as the other throw methods. Nothing inside catches the RuntimeException,
        // so it always leaves the method.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        // Follows the same read-and-compare steps as checkClockOrdering, with the clock re-read in
        // each condition.
        long gap = System.currentTimeMillis();
        if (System.currentTimeMillis() < gap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        // An empty body: ten iterations with no side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting(String[] args) {
        // args is never read, and the output is the same "Hello" as the other print routines.
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
}
