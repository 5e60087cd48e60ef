// Example that plays the host's part (NeoForge on a Minecraft server) for the mod, and no more.
package host;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;
import com.velnenia.VelneNia;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Rabbit;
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
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads the mod as NeoForge does, then has a player kill a few mobs and counts the heads dropped.
 * Arguments: kills per mob (default 1000) and the Looting level of the sword (default 0).
 */
public class ExampleHost {

    public static void main(String[] args) throws IOException {
        int kills = args.length > 0 ? Integer.parseInt(args[0]) : 1000;
        int looting = args.length > 1 ? Integer.parseInt(args[1]) : 0;

        // The loader only constructs a @Mod class whose id the mod metadata declares
        if (!VelneNia.class.getAnnotation(Mod.class).value().equals(shippedModId())) {
            throw new IllegalStateException("@Mod id is not the modId of neoforge.mods.toml");
        }
        IEventBus modBus = BusBuilder.builder().build();
        new VelneNia(modBus, new ModContainer());
        // NeoForge posts a RegisterEvent for each registry; this host posts only one, for the loot
        // modifier serializers.
        modBus.post(new RegisterEvent(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS));
        List<IGlobalLootModifier> modifiers = loadModifiers();

        // Vanilla content, and the heads that the mobs_heads mod would register; no pig head
        Registry<Enchantment> enchantments = new Registry<>();
        enchantments.register(Enchantments.LOOTING.location(), new Enchantment());
        ServerLevel level = new ServerLevel(new RegistryAccess(Map.of(Registries.ENCHANTMENT, enchantments)));
        for (String head : List.of("cowhead", "pollinatedangrybeehead", "toasthead", "desert_farmer_villager")) {
            BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("mobs_heads", head), new Item());
        }
        VillagerType desert = BuiltInRegistries.VILLAGER_TYPE.register(id("desert"), new VillagerType());
        VillagerProfession farmer = BuiltInRegistries.VILLAGER_PROFESSION.register(id("farmer"), new VillagerProfession());

        ItemStack sword = new ItemStack(new Item());
        if (looting > 0) sword.enchant(enchantments.getOrThrow(Enchantments.LOOTING), looting);
        Player player = new Player(type("player"), sword);

        Rabbit toast = new Rabbit(type("rabbit"), Rabbit.Variant.BROWN);
        toast.setCustomName(Component.literal("Toast"));
        Map<String, Entity> mobs = new LinkedHashMap<>();
        mobs.put("cow", new Entity(type("cow")));
        mobs.put("angry bee with nectar", new Bee(type("bee"), true, true));
        mobs.put("rabbit named Toast", toast);
        mobs.put("desert farmer villager", new Villager(type("villager"), new VillagerData(desert, farmer)));
        mobs.put("pig (head not installed)", new Entity(type("pig")));
        mobs.put("zombie (no head)", new Entity(type("zombie")));

        RandomSource random = RandomSource.create(42L);
        System.out.println("Looting " + looting + ", " + kills + " kills per mob:");
        mobs.forEach((name, mob) -> {
            int heads = 0;
            for (int i = 0; i < kills; i++) {
                LootContext context = new LootContext(level, random)
                        .withParameter(LootContextParams.THIS_ENTITY, mob)
                        .withParameter(LootContextParams.ATTACKING_ENTITY, player)
                        .withParameter(LootContextParams.DIRECT_ATTACKING_ENTITY, player);
                // NeoForge hands modifiers the loot that the mob's loot table produced. Here the
                // list starts empty, so every stack left afterwards was added by a modifier, and
                // the count below treats each one as a head.
                ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
                for (IGlobalLootModifier modifier : modifiers) {
                    loot = modifier.apply(loot, context);
                }
                heads += loot.size();
            }
            System.out.printf("  %-26s %d heads%n", name, heads);
        });
    }

    /**
     * The modId of the mod metadata that the mod ships.
     */
    public static String shippedModId() throws IOException {
        try (Reader reader = resource("META-INF/neoforge.mods.toml")) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            return mods.get(0).get("modId");
        }
    }

    /**
     * Reads the global loot modifier list of the data packs and decodes each listed modifier with
     * the codec that its "type" names in the serializer registry.
     */
    public static List<IGlobalLootModifier> loadModifiers() throws IOException {
        List<IGlobalLootModifier> modifiers = new ArrayList<>();
        // NeoForge merges this list from every data pack and honours its "replace" flag; here only
        // the first copy the class loader finds is read, and "replace" is ignored.
        for (JsonElement entry : json("data/neoforge/loot_modifiers/global_loot_modifiers.json")
                .getAsJsonArray("entries")) {
            ResourceLocation name = ResourceLocation.parse(entry.getAsString());
            JsonObject modifier = json("data/" + name.getNamespace() + "/loot_modifiers/" + name.getPath() + ".json");
            ResourceLocation type = ResourceLocation.parse(modifier.get("type").getAsString());
            MapCodec<? extends IGlobalLootModifier> codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS
                    .getOptional(type).orElseThrow(() -> new IllegalStateException("Unknown modifier type " + type));
            modifiers.add(codec.decode(modifier));
        }
        return modifiers;
    }

    private static JsonObject json(String path) throws IOException {
        try (Reader reader = resource(path)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Reader resource(String path) throws IOException {
        var stream = ExampleHost.class.getClassLoader().getResourceAsStream(path);
        if (stream == null) throw new IOException("Missing resource " + path);
        return new InputStreamReader(stream, StandardCharsets.UTF_8);
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("minecraft", path);
    }

    private static EntityType type(String path) {
        return BuiltInRegistries.ENTITY_TYPE.register(id(path), new EntityType());
    }
}
