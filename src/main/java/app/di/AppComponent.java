package app.di;

/** The singleton component as the application sees it; SingletonComponentImpl implements it. */
public interface AppComponent {
}
