/*
 * Produces a value for a dependency graph, with kind choosing the path.
 */
package ads.core;

import java.util.Set;

import checks.NullChecks;

public final class LazyProvider implements ValueProvider {
    public final int kind;
    public final Object target;

    public final DependencyProvider provider;

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The name is fetched even when the module already holds a component, in which
                // case that component is returned instead.
                String name = (String) this.provider.get();
                NamedComponent component = ((ComponentModule) this.target).instance;
                return component == null ? new NamedComponent(name) : component;
            }
            default: {
                // The first call stores a SetHolder on the graph. Later calls return that same
                // holder and leave the newly fetched set unused.
                Set set = ((SetProvider) this.provider).get();
                ComponentGraph graph = (ComponentGraph) this.target;
                if (graph.setHolder == null) {
                    graph.setHolder = new SetHolder(set);
                }
                SetHolder setHolder = graph.setHolder;
                NullChecks.requireNonNull(setHolder);
                return setHolder;
            }
        }
    }

    public LazyProvider(Object target, DependencySource source, int kind) {
        this.kind = kind;
        this.target = target;
        this.provider = source;
    }

}
