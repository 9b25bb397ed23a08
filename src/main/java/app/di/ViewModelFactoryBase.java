package app.di;

import component.ComponentEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Base entry points used by the generated graph.
 */
public abstract class ViewModelFactoryBase implements HiltViewModelFactory.a_2, ComponentEntryPoint {
}
