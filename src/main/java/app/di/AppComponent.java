package app.di;

/** The singleton component as the application sees it; AppComponent3 implements it. */
public interface AppComponent {
}
