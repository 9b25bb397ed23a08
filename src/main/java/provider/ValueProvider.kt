package provider

/** A type WeldedexClient declares; no member of it is called. */
interface ValueProvider<T>
