/*
 * Creates the named tag handles of one registry and binds them to a TagContainer. The function
 * picks this registry's collection out of a container; a handle's members are those of the tag
 * with its name in the collection of the container bound last, or none before any bind.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public class TagHelper<T> {
    private final Function<TagContainer, TagCollection<T>> function;
    private final List<NamedTag> tags = Lists.newArrayList();
    private TagContainer container = TagContainer.EMPTY;

    public TagHelper(Function<TagContainer, TagCollection<T>> function) {
        this.function = function;
    }

    public Tag.Named<T> createTag(String name) {
        NamedTag tag = new NamedTag(new Identifier(name));
        tags.add(tag);
        return tag;
    }

    public List<? extends Tag.Named<T>> getAllTags() {
        return tags;
    }

    public TagCollection<T> getCollection() {
        return function.apply(container);
    }

    public void bindAll(TagContainer container) {
        this.container = container;
    }

    /**
     * Gathers the names of this helper's handles that the container's collection lacks, so a
     * caller can see which handles would stay empty if it bound that container.
     */
    public Set<Identifier> gatherTags(TagContainer container) {
        TagCollection<T> collection = function.apply(container);
        return tags.stream().map(NamedTag::getName).filter(name -> collection.getTag(name) == null).collect(Collectors.toSet());
    }

    private class NamedTag implements Tag.Named<T> {
        private final Identifier name;

        NamedTag(Identifier name) {
            this.name = name;
        }

        @Override
        public Identifier getName() {
            return name;
        }

        @Override
        public Set<T> getValues() {
            return getCollection().getTagOrEmpty(name).getValues();
        }

        @Override
        public String toString() {
            return "NamedTag[" + name + "]";
        }
    }
}
