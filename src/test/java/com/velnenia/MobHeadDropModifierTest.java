/*
 * Every test shares one list of decoded modifiers, built once in loadMod, and the static
 * registries, which fill up as tests ask for entity types, villager entries and head items. Each
 * check starts a kill from a single bone stack and runs it through all modifiers in load order.
 * The expected result is therefore the bone alone, or the bone followed by one head. With the roll
 * fixed per kill, each assertion pins one case: the mob's kind and state, who dealt the kill, the
 * Looting level, and where the roll sits against the drop chance.
 */
package com.velnenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import host.ExampleHost;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.CatVariant;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.WolfVariant;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Loads the mod as the host joins it (mod bus, register event, shipped data decoded with the
 * registered codec), then runs the modifier over kills whose roll the test chooses.
 */
class MobHeadDropModifierTest {
    /**
     * Enchantments come from the level's registry access, not from BuiltInRegistries, so Looting
     * is found through LEVEL. The entry is added in loadMod, and player() throws "Missing element"
     * if it runs before that.
     */
    private static final Registry<Enchantment> ENCHANTMENTS = new Registry<>();
    private static final ServerLevel LEVEL =
            new ServerLevel(new RegistryAccess(Map.of(Registries.ENCHANTMENT, ENCHANTMENTS)));
    // Loot the mob dropped before the modifier runs
    private static final Item BONE = new Item();
    /**
     * Filled once by loadMod and then only read by the tests; kill() applies the modifiers in this
     * list's order.
     */
    private static List<IGlobalLootModifier> modifiers;

    @BeforeAll
    static void loadMod() throws IOException {
        IEventBus modBus = BusBuilder.builder().build();
        new VelneNia(modBus, new ModContainer());
        // This must follow the mod's construction, so whatever the constructor subscribed receives
        // the event. It must also come before loadModifiers, which looks up the shipped "type" in
        // the serializer registry and throws "Unknown modifier type" when nothing is registered
        // there.
        modBus.post(new RegisterEvent(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS));
        modifiers = ExampleHost.loadModifiers();
        // Registered last; it is only needed before the first player() call, and those all happen
        // inside tests.
        ENCHANTMENTS.register(Enchantments.LOOTING.location(), new Enchantment());
    }

    @Test
    void shippedModifierLoadsThroughTheRegisteredCodec() throws IOException {
        // Checked by identity: the serializer registry and the mod's own entry must hand out the
        // very same codec object.
        assertSame(MobHeadDropModifier.CODEC, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS
                .getOptional(ResourceLocation.parse("mobheads_drops:mob_head_drop")).orElseThrow());
        assertSame(MobHeadDropModifier.CODEC, ModLootModifiers.MOB_HEAD_DROP.get());
        // Exactly one shipped entry is expected; a second modifier would also run in every kill()
        // and change the item lists that the other tests compare.
        assertEquals(1, modifiers.size());
        assertInstanceOf(MobHeadDropModifier.class, modifiers.get(0));
        // The metadata id must equal the code's MODID; ExampleHost compares it with the @Mod value
        // instead.
        assertEquals(VelneNia.MODID, ExampleHost.shippedModId());
    }

    @Test
    void headIsAppendedOnlyWhenTheRollIsUnderTheChance() {
        Entity cow = new Entity(type("cow"));
        // The head is registered before the kill because item() creates it on first use, and the
        // pig kill below expects no drop for a head that was never registered.
        Item head = item("mobs_heads:cowhead");
        // Roll 0.019 drops a head and 0.02 does not, so at Looting 0 the cow's chance is above
        // 0.019 and at most 0.02, and a roll equal to the chance misses; Looting 1 raises the
        // chance past 0.025.
        assertEquals(List.of(BONE, head), kill(cow, player(0), null, 0.019f));
        assertEquals(List.of(BONE), kill(cow, player(0), null, 0.02f));
        assertEquals(List.of(BONE), kill(cow, player(0), null, 0.025f));
        assertEquals(List.of(BONE, head), kill(cow, player(1), null, 0.025f));
    }

    @Test
    void onlyPlayerKillsOfMobsWithAnInstalledHeadDrop() {
        Entity cow = new Entity(type("cow"));
        Entity zombie = new Entity(type("zombie"));
        // A head drops when the direct attacker is a player even though the attacker is a zombie,
        // but not when both slots hold zombies.
        assertEquals(List.of(BONE, item("mobs_heads:cowhead")), kill(cow, zombie, player(0), 0f));
        assertEquals(List.of(BONE), kill(cow, zombie, zombie, 0f));
        // No pig head item is registered anywhere in this class, so even roll 0 leaves only the
        // bone.
        assertEquals(List.of(BONE), kill(new Entity(type("pig")), player(0), null, 0f));
    }

    @Test
    void headFollowsTheMobAndItsState() {
        assertHead("mobs_heads:pollinatedangrybeehead", new Bee(type("bee"), true, true));
        assertHead("mobs_heads:angry_rusty_wolf_head", new Wolf(type("wolf"), variant(new WolfVariant(), "rusty"), true));
        // A calm wolf whose variant holder has no key gets the generic wolf head, while the keyed
        // angry rusty wolf above gets its own.
        assertHead("mobs_heads:wolfhead", new Wolf(type("wolf"), new Holder<>(new WolfVariant(), null), false));
        // Cat variant keys are read by their path in the minecraft namespace: all_black gives the
        // black cat head, and black gives the tuxedo head.
        assertHead("mobs_heads:blackcathead", new Cat(type("cat"), variant(new CatVariant(), "all_black")));
        assertHead("mobs_heads:tuxedocathead", new Cat(type("cat"), variant(new CatVariant(), "black")));
        assertHead("mobs_heads:desert_farmer_villager", new Villager(type("villager"), villager("desert", "farmer")));
        // The plains type with no profession gives plain_villager, not an id built like
        // desert_farmer_villager.
        assertHead("mobs_heads:plain_villager", new Villager(type("villager"), villager("plains", "none")));
        assertHead("mobs_heads:snow_cleric_zombie_villager",
                new ZombieVillager(type("zombie_villager"), villager("snow", "cleric")));
        Rabbit toast = new Rabbit(type("rabbit"), Rabbit.Variant.EVIL);
        toast.setCustomName(Component.literal("Toast"));
        assertHead("mobs_heads:toasthead", toast);
        // With only the left horn left (left true, right false), the left-horn goat head is
        // chosen.
        assertHead("mobs_heads:goatlefthorn", new Goat(type("goat"), true, false));
        assertEquals(List.of(BONE), kill(new Entity(type("zombie")), player(0), null, 0f));
    }

    private static void assertHead(String headId, Entity mob) {
        // Roll 0 with Looting 0 sits under any positive chance, so this checks only which head id
        // is picked; the id also serves as the failure message.
        assertEquals(List.of(BONE, item(headId)), kill(mob, player(0), null, 0f), headId);
    }

    /**
     * Runs every loaded modifier over the loot of one kill and returns the items of that loot.
     */
    private static List<Item> kill(Entity mob, Entity attacker, Entity directAttacker, float roll) {
        // The random source is a lambda that returns the same roll on every nextFloat call, so
        // every draw made during the kill sees this value.
        LootContext context = new LootContext(LEVEL, () -> roll)
                .withParameter(LootContextParams.THIS_ENTITY, mob)
                .withParameter(LootContextParams.ATTACKING_ENTITY, attacker)
                .withParameter(LootContextParams.DIRECT_ATTACKING_ENTITY, directAttacker);
        // One bone stack stands for the mob's own loot, so the expected lists show that earlier
        // drops are kept and the head is appended after them.
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack(BONE));
        // Each modifier receives the list the previous one returned.
        for (IGlobalLootModifier modifier : modifiers) {
            loot = modifier.apply(loot, context);
        }
        // Only items are compared, so stack counts play no part in the assertions.
        return loot.stream().map(ItemStack::getItem).toList();
    }

    private static Player player(int looting) {
        ItemStack sword = new ItemStack(new Item());
        // Level 0 is still applied as an enchantment, whereas ExampleHost enchants only when the
        // level is above 0.
        sword.enchant(ENCHANTMENTS.getOrThrow(Enchantments.LOOTING), looting);
        return new Player(type("player"), sword);
    }

    private static VillagerData villager(String type, String profession) {
        return new VillagerData(registered(BuiltInRegistries.VILLAGER_TYPE, type, VillagerType::new),
                registered(BuiltInRegistries.VILLAGER_PROFESSION, profession, VillagerProfession::new));
    }

    private static <T> Holder<T> variant(T value, String path) {
        // A path with no colon, such as "rusty", becomes minecraft:rusty through
        // ResourceLocation.parse.
        return new Holder<>(value, new ResourceKey<>(ResourceLocation.parse(path)));
    }

    private static EntityType type(String path) {
        return registered(BuiltInRegistries.ENTITY_TYPE, path, EntityType::new);
    }

    private static Item item(String id) {
        return registered(BuiltInRegistries.ITEM, id, Item::new);
    }

    private static <T> T registered(Registry<T> registry, String id, Supplier<T> value) {
        ResourceLocation location = ResourceLocation.parse(id);
        // Get-or-register, because Registry.register throws on a duplicate id. Reusing the stored
        // object also gives the same Item or EntityType for an id across tests, which the list
        // equality checks depend on.
        return registry.getOptional(location).orElseGet(() -> registry.register(location, value.get()));
    }
}
