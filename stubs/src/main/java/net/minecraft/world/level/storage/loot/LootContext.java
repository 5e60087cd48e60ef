// Plain stand-in for Minecraft's LootContext: the level, the random source and the entities of one loot roll.
package net.minecraft.world.level.storage.loot;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

/**
 * withParameter changes and returns this same context; Minecraft's LootContext instead comes
 * finished from a builder.
 */
public class LootContext {
    private final ServerLevel level;
    private final RandomSource random;
    private final Map<LootContextParams, Entity> params = new EnumMap<>(LootContextParams.class);

    public LootContext(ServerLevel level, RandomSource random) {
        this.level = level;
        this.random = random;
    }

    public LootContext withParameter(LootContextParams param, Entity entity) {
        params.put(param, entity);
        return this;
    }

    public Entity getParamOrNull(LootContextParams param) {
        return params.get(param);
    }

    public ServerLevel getLevel() {
        return level;
    }

    public RandomSource getRandom() {
        return random;
    }
}
