package container;

import com.google.firebase.components.ComponentContainer;

import injection.QualifiedKey;

/**
 * Stands for Firebase's ComponentContainer (com.google.firebase.components): {@code get} looks a
 * qualified component up in the wrapped container.
 */
public final class DependencyContainer {
    public final ComponentContainer container;

    public DependencyContainer(ComponentContainer container) {
        this.container = container;
    }

    public final Object get(QualifiedKey key) {
        return container.get(key.qualified);
    }
}
