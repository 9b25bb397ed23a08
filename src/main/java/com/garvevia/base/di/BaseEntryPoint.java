package com.garvevia.base.di;

/** The base library's entry point on the singleton component. */
public interface BaseEntryPoint {
}
