// Stand-in for Minecraft's Blocks: the ores and crops that the mod rewards.
package net.minecraft.world.level.block;

/**
 * Only these twenty blocks exist here, whereas Minecraft's Blocks declares every vanilla block.
 */
public class Blocks {
    public static final Block f_152505_ = of("copper_ore");
    public static final Block f_152506_ = of("deepslate_copper_ore");
    public static final Block f_49996_ = of("iron_ore");
    public static final Block f_152468_ = of("deepslate_iron_ore");
    public static final Block f_49995_ = of("gold_ore");
    public static final Block f_152467_ = of("deepslate_gold_ore");
    public static final Block f_49998_ = of("nether_gold_ore");
    public static final Block f_50089_ = of("diamond_ore");
    public static final Block f_152474_ = of("deepslate_diamond_ore");
    public static final Block f_50264_ = of("emerald_ore");
    public static final Block f_152479_ = of("deepslate_emerald_ore");
    public static final Block f_50059_ = of("lapis_ore");
    public static final Block f_152472_ = of("deepslate_lapis_ore");
    public static final Block f_50331_ = of("nether_quartz_ore");
    public static final Block f_50092_ = of("wheat");
    public static final Block f_50249_ = of("carrots");
    public static final Block f_50250_ = of("potatoes");
    public static final Block f_50444_ = of("beetroots");
    public static final Block f_50186_ = of("melon");
    public static final Block f_50133_ = of("pumpkin");

    private static Block of(String name) {
        return new Block("block.minecraft." + name);
    }
}
