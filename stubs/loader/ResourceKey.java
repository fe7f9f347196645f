// Stand-in for a relocated resource loader's key: a resource's group and name.
package loader;

import java.util.Objects;

public final class ResourceKey {
    public final String group;
    public final String name;

    public ResourceKey(String group, String name) {
        this.group = group;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceKey && Objects.equals(group, ((ResourceKey) o).group) && Objects.equals(name, ((ResourceKey) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(group, name);
    }
}
