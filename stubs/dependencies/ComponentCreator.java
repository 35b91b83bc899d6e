// Stands in for Firebase components' ComponentFactory: builds a component from the container.
package dependencies;

import components.DependencyContainer;

public interface ComponentCreator {
    Object getComponents(DependencyContainer container);
}
