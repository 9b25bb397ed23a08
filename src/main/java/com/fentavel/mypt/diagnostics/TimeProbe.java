/*
 * Stateless helpers that read the wall clock. The check methods print which way successive
 * currentTimeMillis reads compare. The getters wrap one read in a new Date. The throw methods
 * raise a RuntimeException around a checked Exception. The loop and print methods do nothing
 * beyond counting to ten or printing "Hello". None of the methods shares data with another.
 */
package com.fentavel.mypt.diagnostics;

import java.util.Date;

public class TimeProbe {
    public void checkClockDrift() {
        // The comparisons re-read the clock rather than reusing one second value. Example: start
        // 500, then reads of 500 and 502 give neither "less" nor "equal", so it prints that time
        // moves forward.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Only a backwards adjustment of the system wall clock between the two reads leads
            // here.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrdering() {
        // The same three-way check as checkClockDrift, with each condition making its own clock
        // read.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        // Each call allocates a new Date from a single clock read, so the result reflects the
        // instant of the call.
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

    public void throwWrappedFailure() {
        // The Exception thrown in the try is caught immediately and rethrown as a RuntimeException
        // carrying it as the cause. Callers never see a checked exception.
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

    public void spinTenTimes() {
        // The loop body is empty, so this and the other TenTimes methods just return after ten
        // iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        // args is ignored, and every print routine here writes "Hello" regardless of its name.
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        // The output is identical to printHello. It takes args but never reads them.
        System.out.println("Hello");
    }

}
