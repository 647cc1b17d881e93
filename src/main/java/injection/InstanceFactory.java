package injection;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import container.DependencyContainer;

/**
 * Stands for Firebase's ComponentFactory (com.google.firebase.components): Firebase calls the
 * library's create, which hands the container on to {@code create(DependencyContainer)}.
 */
public interface InstanceFactory extends ComponentFactory<Object> {
    Object create(DependencyContainer container);

    @Override
    default Object create(ComponentContainer container) {
        return create(new DependencyContainer(container));
    }
}
