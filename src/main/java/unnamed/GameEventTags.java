/*
 * Creates the game event tag handles through a helper registered under the id "game_event". The
 * helper reads each container's game event collection.
 */
package unnamed;

import java.util.List;

public class GameEventTags {
    /**
     * This field is private, so TagRegistry.verifyRegistrations cannot list it. That check covers
     * only the block, item, fluid and entity type helpers.
     */
    private static final TagHelper<GameEvent> GAME_EVENT_REGISTRY = TagRegistry.register(new Identifier("game_event"), TagContainer::getGameEvents);
    public static final Tag.Named<GameEvent> VIBRATIONS = createTag("vibrations");
    public static final Tag.Named<GameEvent> IGNORE_VIBRATIONS_STEPPING_CAREFULLY = createTag("ignore_vibrations_stepping_carefully");

    private static Tag.Named<GameEvent> createTag(String name) {
        return GAME_EVENT_REGISTRY.createTag(name);
    }

    public static List<? extends Tag.Named<GameEvent>> getAllTags() {
        return GAME_EVENT_REGISTRY.getAllTags();
    }
}
