/*
 * Adds a mob head item, at random, to the loot of an entity killed by a player, as a NeoForge
 * global loot modifier. doApply finds a player in the attacking or direct-attacking slot of the
 * loot context. It turns the Looting level of that player's main-hand item into a drop chance and
 * rolls against the context's random source. On success, getHeadForEntity picks an item id: first
 * from a fixed table keyed by entity type id, then from per-mob helpers that read variant, mood or
 * other state. The id is resolved through the item registry, and a stack is added only when an
 * item with that id exists.
 */
package com.velnenia;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * Holds no per-instance state beyond the loot conditions passed to the constructor, so one
 * instance can serve every loot roll.
 */
public class MobHeadDropModifier extends LootModifier {
    /**
     * The codec reads only the standard conditions array through codecStart and builds the
     * modifier with the one-argument constructor, so its serialized form has no other fields.
     */
    public static final MapCodec<MobHeadDropModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
            .apply(inst, MobHeadDropModifier::new));

    /**
     * Chance per qualifying kill with no Looting, compared against a float in [0, 1), giving a 2%
     * drop rate.
     */
    private static final float BASE_DROP_CHANCE = 0.02f;
    /**
     * Added once per Looting level: Looting III gives 0.02 + 3 × 0.01 = 0.05, so a 5% rate.
     */
    private static final float LOOTING_BONUS = 0.01f;

    // Simple 1:1 mappings (no variants or special conditions)
    private static final Map<String, String> SIMPLE_MOB_HEADS = new HashMap<>();

    static {
        // Basic mobs that always drop the same head
        SIMPLE_MOB_HEADS.put("minecraft:allay", "mobs_heads:allayhead");
        SIMPLE_MOB_HEADS.put("minecraft:armadillo", "mobs_heads:armadillohead");
        SIMPLE_MOB_HEADS.put("minecraft:bat", "mobs_heads:bathead");
        SIMPLE_MOB_HEADS.put("minecraft:blaze", "mobs_heads:blazehead");
        SIMPLE_MOB_HEADS.put("minecraft:breeze", "mobs_heads:breezehead");
        SIMPLE_MOB_HEADS.put("minecraft:camel", "mobs_heads:camelhead");
        SIMPLE_MOB_HEADS.put("minecraft:cave_spider", "mobs_heads:cavespiderhead");
        SIMPLE_MOB_HEADS.put("minecraft:chicken", "mobs_heads:chickenhead");
        SIMPLE_MOB_HEADS.put("minecraft:cod", "mobs_heads:codhead");
        SIMPLE_MOB_HEADS.put("minecraft:cow", "mobs_heads:cowhead");
        SIMPLE_MOB_HEADS.put("minecraft:dolphin", "mobs_heads:dolphinhead");
        SIMPLE_MOB_HEADS.put("minecraft:donkey", "mobs_heads:donkeyhead");
        SIMPLE_MOB_HEADS.put("minecraft:drowned", "mobs_heads:drownedhead");
        SIMPLE_MOB_HEADS.put("minecraft:elder_guardian", "mobs_heads:elderguardianhead");
        SIMPLE_MOB_HEADS.put("minecraft:enderman", "mobs_heads:endermanhead");
        SIMPLE_MOB_HEADS.put("minecraft:endermite", "mobs_heads:endermitehead");
        SIMPLE_MOB_HEADS.put("minecraft:evoker", "mobs_heads:evokerhead");
        SIMPLE_MOB_HEADS.put("minecraft:glow_squid", "mobs_heads:glowsquidhead");
        SIMPLE_MOB_HEADS.put("minecraft:guardian", "mobs_heads:guardianhead");
        SIMPLE_MOB_HEADS.put("minecraft:hoglin", "mobs_heads:hoglinhead");
        SIMPLE_MOB_HEADS.put("minecraft:husk", "mobs_heads:huskhead");
        SIMPLE_MOB_HEADS.put("minecraft:iron_golem", "mobs_heads:irongolemhead");
        SIMPLE_MOB_HEADS.put("minecraft:magma_cube", "mobs_heads:magmacubehead");
        SIMPLE_MOB_HEADS.put("minecraft:mule", "mobs_heads:mulehead");
        SIMPLE_MOB_HEADS.put("minecraft:ocelot", "mobs_heads:ocelothead");
        SIMPLE_MOB_HEADS.put("minecraft:phantom", "mobs_heads:phantomhead");
        SIMPLE_MOB_HEADS.put("minecraft:pig", "mobs_heads:pighead");
        SIMPLE_MOB_HEADS.put("minecraft:piglin_brute", "mobs_heads:piglinbrutehead");
        SIMPLE_MOB_HEADS.put("minecraft:piglin", "mobs_heads:headmodel");
        SIMPLE_MOB_HEADS.put("minecraft:pillager", "mobs_heads:pillagerhead");
        SIMPLE_MOB_HEADS.put("minecraft:polar_bear", "mobs_heads:polarbearhead");
        SIMPLE_MOB_HEADS.put("minecraft:pufferfish", "mobs_heads:pufferfishhead");
        SIMPLE_MOB_HEADS.put("minecraft:ravager", "mobs_heads:ravagerhead");
        SIMPLE_MOB_HEADS.put("minecraft:salmon", "mobs_heads:salmonhead");
        SIMPLE_MOB_HEADS.put("minecraft:sheep", "mobs_heads:sheephead");
        SIMPLE_MOB_HEADS.put("minecraft:shulker", "mobs_heads:shulkerhead");
        SIMPLE_MOB_HEADS.put("minecraft:silverfish", "mobs_heads:silverfishhead");
        SIMPLE_MOB_HEADS.put("minecraft:skeleton_horse", "mobs_heads:skeletonhorsehead");
        SIMPLE_MOB_HEADS.put("minecraft:slime", "mobs_heads:slimehead");
        SIMPLE_MOB_HEADS.put("minecraft:sniffer", "mobs_heads:snifferhead");
        SIMPLE_MOB_HEADS.put("minecraft:spider", "mobs_heads:spiderhead");
        SIMPLE_MOB_HEADS.put("minecraft:squid", "mobs_heads:squidhead");
        SIMPLE_MOB_HEADS.put("minecraft:stray", "mobs_heads:strayhead");
        SIMPLE_MOB_HEADS.put("minecraft:tadpole", "mobs_heads:tadpolehead");
        SIMPLE_MOB_HEADS.put("minecraft:tropical_fish", "mobs_heads:tropicalfishhead");
        SIMPLE_MOB_HEADS.put("minecraft:turtle", "mobs_heads:turtlehead");
        SIMPLE_MOB_HEADS.put("minecraft:vindicator", "mobs_heads:vindicatorhead");
        SIMPLE_MOB_HEADS.put("minecraft:warden", "mobs_heads:wardenhead");
        SIMPLE_MOB_HEADS.put("minecraft:witch", "mobs_heads:witchhead");
        SIMPLE_MOB_HEADS.put("minecraft:wither", "mobs_heads:witherhead");
        SIMPLE_MOB_HEADS.put("minecraft:zoglin", "mobs_heads:zoglinhead");
        SIMPLE_MOB_HEADS.put("minecraft:zombie_horse", "mobs_heads:zombiehorsehead");
        SIMPLE_MOB_HEADS.put("minecraft:zombified_piglin", "mobs_heads:zombifiedpiglinhead");
        SIMPLE_MOB_HEADS.put("minecraft:bogged", "mobs_heads:boggedhead");
        SIMPLE_MOB_HEADS.put("minecraft:wandering_trader", "mobs_heads:wnderingtraderhead");
    }

    /**
     * LootModifier tests these conditions before doApply runs, so doApply only sees loot rolls
     * that already passed them.
     */
    public MobHeadDropModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Loot rolls without a subject entity, such as block or chest loot, leave the generated
        // list unchanged.
        Entity entity = context.getParamOrNull(LootContextParams.THIS_ENTITY);
        if (entity == null) return generatedLoot;

        // Get the killer entity
        Entity killer = context.getParamOrNull(LootContextParams.ATTACKING_ENTITY);
        // instanceof is false for null, so a missing ATTACKING_ENTITY parameter also leads to the
        // direct-attacker fallback.
        if (!(killer instanceof Player)) {
            killer = context.getParamOrNull(LootContextParams.DIRECT_ATTACKING_ENTITY);
            // A kill with no player in either slot never gets a head, and the random roll is not
            // spent.
            if (!(killer instanceof Player)) return generatedLoot;
        }

        // Calculate looting level if killed by player
        int lootingLevel = 0;
        // The pattern binding gives the Player type needed for getMainHandItem.
        if (killer instanceof Player player) {
            ItemStack weapon = player.getMainHandItem();
            // The Looting holder comes from the level's enchantment registry, and getOrThrow
            // throws if Looting is absent; an unenchanted or empty hand yields level 0.
            lootingLevel = weapon.getEnchantmentLevel(context.getLevel().registryAccess()
                    .lookupOrThrow(Registries.ENCHANTMENT)
                    .getOrThrow(Enchantments.LOOTING));
        }

        // Adjust drop chance based on looting
        float dropChance = BASE_DROP_CHANCE + (LOOTING_BONUS * lootingLevel);

        // Check if head should drop
        if (context.getRandom().nextFloat() >= dropChance) {
            // Reached when the roll is at or above the chance: with chance 0.02, a roll of 0.015
            // goes on to pick a head and a roll of 0.02 stops here.
            return generatedLoot;
        }

        // Get the appropriate head for this entity
        String headId = getHeadForEntity(entity);
        // Null means the type is in neither the table nor the switch, such as "minecraft:zombie";
        // the roll has already succeeded, yet nothing is added.
        if (headId == null) return generatedLoot;

        // ResourceLocation.parse throws on a malformed id, and getOptional is empty when no item
        // is registered under the id; in that case the loot is returned unchanged.
        Optional<Item> headItem = BuiltInRegistries.ITEM.getOptional(ResourceLocation.parse(headId));
        if (headItem.isPresent()) {
            // One stack of count 1 is appended after the drops the loot table already produced.
            generatedLoot.add(new ItemStack(headItem.get()));
        }

        return generatedLoot;
    }

    /**
     * Lookups use the full namespaced type id, such as "minecraft:cow". No id is both a table key
     * and a switch case, so checking the table first only saves the switch for plain mobs.
     */
    private String getHeadForEntity(Entity entity) {
        // Get the entity type registry name
        String entityType = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString();

        // Check simple mappings first
        if (SIMPLE_MOB_HEADS.containsKey(entityType)) {
            return SIMPLE_MOB_HEADS.get(entityType);
        }

        // Handle complex mobs with variants
        return switch (entityType) {
            // Each helper re-checks the concrete class with instanceof and returns a fixed
            // fallback id when the check fails, so it never returns null.
            case "minecraft:bee" -> getBeeHead(entity);
            case "minecraft:wolf" -> getWolfHead(entity);
            case "minecraft:cat" -> getCatHead(entity);
            case "minecraft:fox" -> getFoxHead(entity);
            case "minecraft:axolotl" -> getAxolotlHead(entity);
            case "minecraft:frog" -> getFrogHead(entity);
            case "minecraft:horse" -> getHorseHead(entity);
            case "minecraft:llama" -> getLlamaHead(entity);
            case "minecraft:trader_llama" -> getTraderLlamaHead(entity);
            case "minecraft:mooshroom" -> getMooshroomHead(entity);
            case "minecraft:rabbit" -> getRabbitHead(entity);
            case "minecraft:parrot" -> getParrotHead(entity);
            case "minecraft:goat" -> getGoatHead(entity);
            case "minecraft:strider" -> getStriderHead(entity);
            case "minecraft:villager" -> getVillagerHead(entity);
            case "minecraft:zombie_villager" -> getZombieVillagerHead(entity);
            case "minecraft:panda" -> getPandaHead(entity);
            // The ghast helper ignores the entity and always returns one id.
            case "minecraft:ghast" -> getGhastHead(entity);
            case "minecraft:vex" -> getVexHead(entity);
            case "minecraft:snow_golem" -> getSnowGolemHead(entity);
            default -> null;
        };
    }

    /**
     * Anger and nectar are read independently, giving four outcomes. For example, an angry bee
     * carrying nectar gets the pollinated-angry id, and a calm bee without nectar gets the plain
     * id.
     */
    private String getBeeHead(Entity entity) {
        if (entity instanceof Bee bee) {
            boolean angry = bee.isAngry();
            boolean hasNectar = bee.hasNectar();

            if (angry && hasNectar) return "mobs_heads:pollinatedangrybeehead";
            if (angry) return "mobs_heads:angrybeehead";
            if (hasNectar) return "mobs_heads:pollinatedbeehead";
            return "mobs_heads:beehaed";
        }
        return "mobs_heads:beehaed";
    }

    /**
     * The variant holder's key path selects the coat; a holder without a key falls back to "pale".
     * Anger picks between the paired ids, so an angry "spotted" wolf yields
     * "mobs_heads:angry_spotted_wolf_head".
     */
    private String getWolfHead(Entity entity) {
        if (entity instanceof Wolf wolf) {
            boolean angry = wolf.isAngry();
            String variant = wolf.getVariant().unwrapKey()
                    .map(key -> key.location().getPath())
                    .orElse("pale");

            return switch (variant) {
                case "ashen" -> angry ? "mobs_heads:angry_ashen_wolf_head" : "mobs_heads:ashenwolfhead";
                case "black" -> angry ? "mobs_heads:angry_black_wolf_head" : "mobs_heads:black_wolf_head";
                case "chestnut" -> angry ? "mobs_heads:angry_chestnut_wolf_head" : "mobs_heads:chestnut_wolf_head";
                case "rusty" -> angry ? "mobs_heads:angry_rusty_wolf_head" : "mobs_heads:rusty_wolf_head";
                case "snowy" -> angry ? "mobs_heads:angry_snowy_wolf_head" : "mobs_heads:snowy_wolf_head";
                case "spotted" -> angry ? "mobs_heads:angry_spotted_wolf_head" : "mobs_heads:spotted_wolf_head";
                case "striped" -> angry ? "mobs_heads:angry_striped_wolf_head" : "mobs_heads:striped_wolf_head";
                case "woods" -> angry ? "mobs_heads:angry_woods_wolf_head" : "mobs_heads:woods_wolf_head";
                // Covers "pale" and any variant path not listed above, such as one added by a data
                // pack.
                default -> angry ? "mobs_heads:angrywolfhead" : "mobs_heads:wolfhead";
            };
        }
        return "mobs_heads:wolfhead";
    }

    /**
     * The variant key path selects the id; a holder without a key becomes "tabby", and unknown
     * paths use the generic model id.
     */
    private String getCatHead(Entity entity) {
        if (entity instanceof Cat cat) {
            String variant = cat.getVariant().unwrapKey()
                    .map(key -> key.location().getPath())
                    .orElse("tabby");

            return switch (variant) {
                // The registry path "all_black" maps to the black-cat id, while "black" maps to
                // the tuxedo id on the next line.
                case "all_black" -> "mobs_heads:blackcathead";
                case "black" -> "mobs_heads:tuxedocathead";
                case "british_shorthair" -> "mobs_heads:britishshortaircathead";
                case "calico" -> "mobs_heads:calicocathead";
                case "jellie" -> "mobs_heads:jelliecathead";
                case "persian" -> "mobs_heads:persiancathead";
                case "ragdoll" -> "mobs_heads:ragdollcathead";
                case "red" -> "mobs_heads:redcathead";
                case "siamese" -> "mobs_heads:siamesecathead";
                case "tabby" -> "mobs_heads:tabbycathead";
                case "white" -> "mobs_heads:whitecathead";
                default -> "mobs_heads:catheadmodel";
            };
        }
        return "mobs_heads:catheadmodel";
    }

    /**
     * Only the SNOW type is told apart; every other fox type gets the plain fox id.
     */
    private String getFoxHead(Entity entity) {
        if (entity instanceof Fox fox) {
            return fox.getVariant() == Fox.Type.SNOW
                    ? "mobs_heads:snowfoxhead" : "mobs_heads:foxhead";
        }
        return "mobs_heads:foxhead";
    }

    /**
     * The switch expression has no default, so it compiles only while its cases cover every
     * constant of the variant enum.
     */
    private String getAxolotlHead(Entity entity) {
        if (entity instanceof Axolotl axolotl) {
            return switch (axolotl.getVariant()) {
                case LUCY -> "mobs_heads:axolotllucyhead";
                case WILD -> "mobs_heads:axolotlwildhead";
                case GOLD -> "mobs_heads:axolotlgoldhead";
                case CYAN -> "mobs_heads:axolotlcyanhead";
                case BLUE -> "mobs_heads:axolotlbluehead";
            };
        }
        return "mobs_heads:axolotlheadmodel";
    }

    /**
     * Unknown or unkeyed frog variants share the temperate id, the same one used when the
     * instanceof check fails.
     */
    private String getFrogHead(Entity entity) {
        if (entity instanceof Frog frog) {
            String variant = frog.getVariant().unwrapKey()
                    .map(key -> key.location().getPath())
                    .orElse("temperate");

            return switch (variant) {
                case "cold" -> "mobs_heads:coldfroghead";
                case "warm" -> "mobs_heads:warmfroghead";
                default -> "mobs_heads:temperatefroghead";
            };
        }
        return "mobs_heads:temperatefroghead";
    }

    /**
     * Only the coat variant enum is used to choose among the seven colour ids.
     */
    private String getHorseHead(Entity entity) {
        if (entity instanceof Horse horse) {
            return switch (horse.getVariant()) {
                case WHITE -> "mobs_heads:whitehorsehead";
                case CREAMY -> "mobs_heads:creamyhorsehead";
                case CHESTNUT -> "mobs_heads:chestnuthorsehead";
                case BROWN -> "mobs_heads:brownhorsehead";
                case BLACK -> "mobs_heads:blackhorsehead";
                case GRAY -> "mobs_heads:grayhorsehead";
                case DARK_BROWN -> "mobs_heads:darkbrownhorsehead";
            };
        }
        return "mobs_heads:horseheadmodel";
    }

    /**
     * Only the four colour variants are switched on; the llama-model id is the fallback when the
     * entity is not a Llama.
     */
    private String getLlamaHead(Entity entity) {
        if (entity instanceof Llama llama) {
            return switch (llama.getVariant()) {
                case CREAMY -> "mobs_heads:creamyllamahead";
                case WHITE -> "mobs_heads:whitellamahead";
                case BROWN -> "mobs_heads:brownllamahead";
                case GRAY -> "mobs_heads:grayllamahead";
            };
        }
        return "mobs_heads:llamaheadmodel";
    }

    /**
     * Reached only through the "minecraft:trader_llama" key. It needs the entity to be a Llama to
     * read the variant, maps the same four colours to trader ids, and shares the llama fallback.
     */
    private String getTraderLlamaHead(Entity entity) {
        if (entity instanceof Llama llama) {
            return switch (llama.getVariant()) {
                case CREAMY -> "mobs_heads:creamytraderllamahead";
                case WHITE -> "mobs_heads:whitetraderllamahead";
                case BROWN -> "mobs_heads:browntraderllamahead";
                case GRAY -> "mobs_heads:graytraderllamahead";
            };
        }
        return "mobs_heads:llamaheadmodel";
    }

    /**
     * The brown type is the only one treated apart; every other mooshroom type yields the red id.
     */
    private String getMooshroomHead(Entity entity) {
        if (entity instanceof MushroomCow mooshroom) {
            return mooshroom.getVariant() == MushroomCow.MushroomType.BROWN
                    ? "mobs_heads:brownmooshroomhead" : "mobs_heads:redmooshroomhead";
        }
        return "mobs_heads:redmooshroomhead";
    }

    /**
     * A custom name of exactly "Toast" (case-sensitive, compared via getString) wins over the coat
     * variant. Otherwise each of the seven variants maps to its own id, with EVIL giving the
     * killer-bunny id.
     */
    private String getRabbitHead(Entity entity) {
        if (entity instanceof Rabbit rabbit) {
            // Check for Toast first
            if (rabbit.hasCustomName() && rabbit.getCustomName() != null &&
                    "Toast".equals(rabbit.getCustomName().getString())) {
                return "mobs_heads:toasthead";
            }

            return switch (rabbit.getVariant()) {
                case BROWN -> "mobs_heads:brownrabbithead";
                case WHITE -> "mobs_heads:whiterabbithead";
                case BLACK -> "mobs_heads:blackrabbithead";
                case WHITE_SPLOTCHED -> "mobs_heads:whitesplotchedrabbithead";
                case GOLD -> "mobs_heads:goldrabbithead";
                case SALT -> "mobs_heads:saltrabbithead";
                case EVIL -> "mobs_heads:killerbunnyhead";
            };
        }
        return "mobs_heads:rabbitheadmodel";
    }

    /**
     * Each of the five variant constants maps to its own parrot id; the model id is used only when
     * the instanceof check fails.
     */
    private String getParrotHead(Entity entity) {
        if (entity instanceof Parrot parrot) {
            return switch (parrot.getVariant()) {
                case RED_BLUE -> "mobs_heads:redblueparrothead";
                case BLUE -> "mobs_heads:blueparrothead";
                case GREEN -> "mobs_heads:greenparrothead";
                case YELLOW_BLUE -> "mobs_heads:yellowblueparrothead";
                case GRAY -> "mobs_heads:greyparrothead";
            };
        }
        return "mobs_heads:parrotheadmodel";
    }

    /**
     * Horn presence is checked as four cases: no horns, left only, right only, and both, which
     * falls through to the plain goat id.
     */
    private String getGoatHead(Entity entity) {
        if (entity instanceof Goat goat) {
            boolean hasLeftHorn = goat.hasLeftHorn();
            boolean hasRightHorn = goat.hasRightHorn();

            if (!hasLeftHorn && !hasRightHorn) return "mobs_heads:goatwithouthorns";
            if (hasLeftHorn && !hasRightHorn) return "mobs_heads:goatlefthorn";
            if (!hasLeftHorn && hasRightHorn) return "mobs_heads:goatrighthorn";
            return "mobs_heads:goathead";
        }
        return "mobs_heads:goatheadmodel";
    }

    /**
     * A strider whose isSuffocating flag is set yields the cold strider id; otherwise it gets the
     * normal one.
     */
    private String getStriderHead(Entity entity) {
        if (entity instanceof Strider strider) {
            return strider.isSuffocating() ? "mobs_heads:coldstriderhead" : "mobs_heads:striderhead";
        }
        return "mobs_heads:striderhead";
    }

    /**
     * The id is assembled from the biome prefix and the profession suffix. A plains farmer yields
     * "mobs_heads:plain_farmer_villager", and a plains villager with no profession yields
     * "mobs_heads:plain_villager".
     */
    private String getVillagerHead(Entity entity) {
        if (entity instanceof Villager villager) {
            VillagerData data = villager.getVillagerData();
            VillagerType type = data.getType();
            VillagerProfession profession = data.getProfession();

            String biome = getBiomePrefix(type);
            String prof = getProfessionSuffix(profession);

            if (prof.isEmpty()) return "mobs_heads:" + biome + "_villager";
            return "mobs_heads:" + biome + "_" + prof + "_villager";
        }
        return "mobs_heads:villagerhead";
    }

    /**
     * Uses the same assembly as getVillagerHead with a "_zombie_villager" ending, so a snow
     * librarian yields "mobs_heads:snow_librarian_zombie_villager".
     */
    private String getZombieVillagerHead(Entity entity) {
        if (entity instanceof ZombieVillager zombieVillager) {
            VillagerData data = zombieVillager.getVillagerData();
            VillagerType type = data.getType();
            VillagerProfession profession = data.getProfession();

            String biome = getBiomePrefix(type);
            String prof = getProfessionSuffix(profession);

            if (prof.isEmpty()) return "mobs_heads:" + biome + "_zombie_villager";
            return "mobs_heads:" + biome + "_" + prof + "_zombie_villager";
        }
        return "mobs_heads:zombievillagerhead";
    }

    /**
     * Only the path of the registry key is used, so the namespace is ignored. "plains" is
     * shortened to "plain", and any unlisted type falls back to "plain" as well.
     */
    private String getBiomePrefix(VillagerType type) {
        // Get the registry name and extract the path
        String typeName = BuiltInRegistries.VILLAGER_TYPE.getKey(type).getPath();

        return switch(typeName) {
            case "desert" -> "desert";
            case "jungle" -> "jungle";
            case "plains" -> "plain";
            case "savanna" -> "savanna";
            case "snow" -> "snow";
            case "swamp" -> "swamp";
            case "taiga" -> "taiga";
            default -> "plain";
        };
    }

    /**
     * "none" and any unlisted profession give an empty string. The villager builders treat that as
     * a signal to drop the profession segment and its underscore from the id.
     */
    private String getProfessionSuffix(VillagerProfession profession) {
        // Get the registry name and extract the path
        String profName = BuiltInRegistries.VILLAGER_PROFESSION.getKey(profession).getPath();

        return switch(profName) {
            case "armorer" -> "armorer";
            case "butcher" -> "butcher";
            case "cartographer" -> "cartographer";
            case "cleric" -> "cleric";
            case "farmer" -> "farmer";
            case "fisherman" -> "fisherman";
            case "fletcher" -> "fletcher";
            case "leatherworker" -> "leatherworker";
            case "librarian" -> "librarian";
            case "mason" -> "mason";
            case "nitwit" -> "nitwit";
            case "shepherd" -> "shepherd";
            case "toolsmith" -> "toolsmith";
            case "weaponsmith" -> "weaponsmith";
            case "none" -> "";
            default -> "";
        };
    }

    /**
     * Only the main gene is consulted: BROWN gives the brown id, and every other gene, including
     * when the check fails, gives the standard panda id.
     */
    private String getPandaHead(Entity entity) {
        if (entity instanceof Panda panda) {
            if (panda.getMainGene() == Panda.Gene.BROWN) {
                return "mobs_heads:brownpandahead";
            }
            return "mobs_heads:pandahead";
        }
        return "mobs_heads:pandahead";
    }

    private String getGhastHead(Entity entity) {
        return "mobs_heads:ghasthead";
    }

    /**
     * The charging flag read at the moment of death picks between the charging and normal vex ids.
     */
    private String getVexHead(Entity entity) {
        if (entity instanceof Vex vex) {
            return vex.isCharging() ? "mobs_heads:chargingvexhead" : "mobs_heads:vexhead";
        }
        return "mobs_heads:vexhead";
    }

    /**
     * A snow golem still wearing its pumpkin yields the pumpkin id; one without it, or a failed
     * class check, yields the plain snow golem id.
     */
    private String getSnowGolemHead(Entity entity) {
        if (entity instanceof SnowGolem snowGolem) {
            return snowGolem.hasPumpkin() ? "mobs_heads:snowgolempumpkin" : "mobs_heads:snowgolemhead";
        }
        return "mobs_heads:snowgolemhead";
    }

    /**
     * Returns the shared static CODEC, so serializing this modifier writes only its conditions.
     */
    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
