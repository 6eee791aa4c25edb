/*
 * Builds the Forge config spec that EasyExperienceMod registers and reads: a root debug flag plus
 * five sections, each holding an enable flag and either a min/max pair or one fixed amount. Java
 * runs the enable_debug field initializer before the static block, so that key sits at the top
 * level. The static block then defines each section between push and pop, and builds SPEC only
 * after the last pop. Handlers read current values by calling .get() on the public ConfigValue
 * fields.
 */
package net.zenvetix.easyexperience.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class EasyExperienceConfig {

    /**
     * Every define must reach this builder before build(), because SPEC holds only what was
     * defined up to that call.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    /**
     * These blank static finals must each be assigned exactly once in the static block. Their
     * declaration order does not set the order of keys in the file; the define calls do.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> give_exp_onWakeup;
    public static final ForgeConfigSpec.ConfigValue<Integer> wakeup_exp;

    public static final ForgeConfigSpec.ConfigValue<Boolean> give_exp_onMineOre;
    public static final ForgeConfigSpec.ConfigValue<Integer> copper_min;
    public static final ForgeConfigSpec.ConfigValue<Integer> copper_max;
    public static final ForgeConfigSpec.ConfigValue<Integer> lapis_quartz_min;
    public static final ForgeConfigSpec.ConfigValue<Integer> lapis_quartz_max;
    public static final ForgeConfigSpec.ConfigValue<Integer> iron_min;
    public static final ForgeConfigSpec.ConfigValue<Integer> iron_max;
    public static final ForgeConfigSpec.ConfigValue<Integer> gold_min;
    public static final ForgeConfigSpec.ConfigValue<Integer> gold_max;
    public static final ForgeConfigSpec.ConfigValue<Integer> nethergold_min;
    public static final ForgeConfigSpec.ConfigValue<Integer> nethergold_max;
    public static final ForgeConfigSpec.ConfigValue<Integer> diamond_emerald_min;
    public static final ForgeConfigSpec.ConfigValue<Integer> diamond_emerald_max;

    public static final ForgeConfigSpec.ConfigValue<Boolean> give_exp_onHarvest;
    public static final ForgeConfigSpec.ConfigValue<Integer> harvest_min;
    public static final ForgeConfigSpec.ConfigValue<Integer> harvest_max;

    public static final ForgeConfigSpec.ConfigValue<Boolean> give_exp_onFishing;
    public static final ForgeConfigSpec.ConfigValue<Integer> fishing_min;
    public static final ForgeConfigSpec.ConfigValue<Integer> fishing_max;

    public static final ForgeConfigSpec.ConfigValue<Boolean> give_exp_onCrafting;
    public static final ForgeConfigSpec.ConfigValue<Integer> crafting_exp;

    /**
     * This is defined before any push, so its key lives at the root. Moving it after a push in the
     * static block would change its path in the file.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> enable_debug = BUILDER
            .comment("If true, show debug messages in chat window when this mod gives you experience").define("showDebugMessagesInChat", false);

    static {
        // push opens a named section for the defines that follow until the matching pop, and an
        // unmatched push would nest every later section inside this one.
        BUILDER.push("Mining ores");
        give_exp_onMineOre = BUILDER
                .comment("If true, you will get experience when mining these ores.")
                .define("1_EnableExpWhenMiningOres", true);
        // Define order, not field order, sets key order within the section, so nether gold comes
        // before copper here.
        nethergold_min = BUILDER
                .comment("Min exp you can receive after mining nether gold ore.")
                .define("NetherGoldMinExperience", 1);
        // A plain define with a default attaches no range or ordering check, so a file can hold a
        // min above its max, which then reaches randInt as a non-positive bound.
        nethergold_max = BUILDER
                .comment("Max exp you can receive after mining nether gold ore.")
                .define("NetherGoldMaxExperience", 4);
        copper_min = BUILDER
                .comment("Min exp you can receive after mining copper ore.")
                .define("CopperMinExperience", 1);
        copper_max = BUILDER
                .comment("Max exp you can receive after mining copper ore.")
                .define("CopperMaxExperience", 5);
        iron_min = BUILDER
                .comment("Min exp you can receive after mining iron ore.")
                .define("IronMinExperience", 2);
        iron_max = BUILDER
                .comment("Max exp you can receive after mining iron ore.")
                .define("IronMaxExperience", 6);
        lapis_quartz_min = BUILDER
                .comment("Min exp you can receive after mining lapis lazuli/quartz.")
                .define("LapisLazuliQuartzMinExp", 2);
        lapis_quartz_max = BUILDER
                .comment("Max exp you can receive after mining lapis lazuli/quartz.")
                .define("LapisLazuliQuartzExp", 6);
        gold_min = BUILDER
                .comment("Min exp you can receive after mining gold ore.")
                .define("GoldMinExperience", 3);
        gold_max = BUILDER
                .comment("Max exp you can receive after mining gold ore.")
                .define("GoldMaxExperience", 7);
        diamond_emerald_min = BUILDER
                .comment("Min exp you can receive after mining diamond/emerald ore.")
                .define("DiamondEmeraldMinExperience", 5);
        diamond_emerald_max = BUILDER
                .comment("Max exp you can receive after mining diamond/emerald ore.")
                .define("DiamondEmeraldMaxExperience", 10);
        // Closing the section here keeps the next push at the top level instead of nesting it
        // under this one.
        BUILDER.pop();

        BUILDER.push("Harvest crops");
        give_exp_onHarvest = BUILDER
                .comment("If true, you will get experience after harvest wheat, carrot, potato, beetroot, pumpkin or melon.")
                .define("1_EnableExpWhenHarvestCrops", true);
        // With the defaults 1 and 3, randInt has 3 - 1 + 1 = 3 equally likely outcomes: 1, 2 or 3.
        harvest_min = BUILDER
                .comment("Min exp you can receive after harvest a crop.")
                .define("HarvestMinExperience", 1);
        harvest_max = BUILDER
                .comment("Max exp you can receive after harvest a crop.")
                .define("HarvestMaxExperience", 3);
        BUILDER.pop();

        BUILDER.push("Craft diamond equipment");
        give_exp_onCrafting = BUILDER
                .comment("If true, you will get experience after crafting diamond equipment.")
                .define("1_EnableExpWhenCrafting", true);
        // This is one fixed amount rather than a range, and it applies to every one of the nine
        // item ids onCrafting checks.
        crafting_exp = BUILDER
                .comment("Exp you get when you craft any diamond armor/weapon")
                .define("ExpForCraftingDiamondEquipment", 25);
        BUILDER.pop();

        BUILDER.push("Fishing items");
        give_exp_onFishing = BUILDER
                .comment("If true, you will get experience after fishing items")
                .define("1_EnableExpWhenFishing", true);
        // The defaults 5 and 8 give fishing rolls from 5 to 8, which is 8 - 5 + 1 = 4 outcomes.
        fishing_min = BUILDER
                .comment("Min exp you can receive after fishing an item.")
                .define("FishingMinExperience", 5);
        fishing_max = BUILDER
                .comment("Max exp you can receive after fishing an item.")
                .define("FishingMaxExperience", 8);
        BUILDER.pop();

        BUILDER.push("Sleep in bed");
        give_exp_onWakeup = BUILDER
                .comment("If true, you will get experience after sleeping in bed.")
                .define("1_EnableExpWhenSleep", true);
        // This is a fixed amount with no min/max pair, paid as one orb on each wake-up event.
        wakeup_exp = BUILDER
                .comment("Exp you get when you wake up after sleeping on a bed.")
                .define("ExpForSleep", 5);
        BUILDER.pop();

        // Must follow every define and the final pop, since the spec captures the builder's
        // contents at this point.
        SPEC = BUILDER.build();
    }
}
