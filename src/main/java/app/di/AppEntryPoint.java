package app.di;

/** The app's entry point on the singleton component. */
public interface AppEntryPoint {
}
