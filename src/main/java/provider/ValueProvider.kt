package provider

/** A type ApdidClient declares; no member of it is called. */
interface ValueProvider<T>
