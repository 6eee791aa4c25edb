/*
 * Grants extra experience for breaking blocks in an ore table or a harvest table, for fishing, for
 * crafting one of nine listed diamond items, and for waking up. Each reward is gated by a boolean
 * in EasyExperienceConfig and sized by either a min/max pair or a fixed amount. The constructor
 * registers that config spec, and the nested ForgeEvents class holds static handlers that the
 * Forge event bus calls. Ranged rewards come from randInt, which draws on the shared static
 * Random. Block breaks write the amount into the event's experience drop, while crafting and
 * waking spawn an ExperienceOrb at the player's position.
 */
package net.zenvetix.easyexperience;

import java.util.Random;

import net.zenvetix.easyexperience.config.EasyExperienceConfig;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(EasyExperienceMod.MOD_ID)
public class EasyExperienceMod {

    // Define mod ID
    public static final String MOD_ID = "easyexperience";

    /**
     * One generator serves every randInt call, so rolls from all handlers come from a single
     * sequence.
     */
    public static Random rand = new Random();

    /**
     * Registering under the COMMON type ties every EasyExperienceConfig value that the handlers
     * read through .get() to the named TOML file.
     */
    public EasyExperienceMod() {
        // Register the common config
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, EasyExperienceConfig.SPEC, "easyexperience.toml");
    }

    /**
     * The subscriber annotation lets Forge call these static methods directly, so no instance of
     * the mod is needed.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID)
    public static class ForgeEvents {

        /**
         * Two independent checks run on the broken block: first the ore table, then the harvest
         * table. A matching branch writes its roll into the event with setExpToDrop, replacing the
         * amount the event carried.
         */
        @SubscribeEvent
        public static void onBlockBreak(BlockEvent.BreakEvent event) {
            int reward = 0;
            // Blocks are compared by reference against the Blocks constants below, so only those
            // exact instances match.
            var block = event.getState().m_60734_();

            // Copper, Iron, Gold, Nether Gold, Diamond/Emerald and Lapis/Quartz
            if (EasyExperienceConfig.give_exp_onMineOre.get()) {
                // The first matching branch wins, and a block in no branch leaves reward at 0.
                // Example: with copper_min 1 and copper_max 5, a match here rolls a value from 1
                // to 5.
                if (block == Blocks.f_152505_ || block == Blocks.f_152506_) {
                    reward = randInt(EasyExperienceConfig.copper_min.get(), EasyExperienceConfig.copper_max.get());
                } else if (block == Blocks.f_49996_ || block == Blocks.f_152468_) {
                    reward = randInt(EasyExperienceConfig.iron_min.get(), EasyExperienceConfig.iron_max.get());
                } else if (block == Blocks.f_49995_ || block == Blocks.f_152467_) {
                    reward = randInt(EasyExperienceConfig.gold_min.get(), EasyExperienceConfig.gold_max.get());
                } else if (block == Blocks.f_49998_) {
                    reward = randInt(EasyExperienceConfig.nethergold_min.get(), EasyExperienceConfig.nethergold_max.get());
                } else if (block == Blocks.f_50089_ || block == Blocks.f_152474_
                        || block == Blocks.f_50264_ || block == Blocks.f_152479_) {
                    reward = randInt(EasyExperienceConfig.diamond_emerald_min.get(), EasyExperienceConfig.diamond_emerald_max.get());
                } else if (block == Blocks.f_50059_ || block == Blocks.f_152472_
                        || block == Blocks.f_50331_) {
                    reward = randInt(EasyExperienceConfig.lapis_quartz_min.get(), EasyExperienceConfig.lapis_quartz_max.get());
                }
                // A roll of 0, which is possible when a configured min is 0, skips setExpToDrop
                // just like a non-match, so the event keeps its own value.
                if (reward > 0) {
                    event.setExpToDrop(reward);
                    if (EasyExperienceConfig.enable_debug.get())
                        event.getPlayer().m_213846_(Component.m_237113_("Mining " + block.m_7705_() + ": " + reward + " exp"));
                }
            }

            // Crop harvest
            reward = 0;
            // reward was reset just above so that an ore roll cannot be reapplied here or reported
            // as a harvest when this flag is on.
            if (EasyExperienceConfig.give_exp_onHarvest.get()) {
                // Any state of these six blocks counts, and all of them share one harvest range.
                if (block == Blocks.f_50092_ || block == Blocks.f_50249_ || block == Blocks.f_50250_
                        || block == Blocks.f_50444_ || block == Blocks.f_50186_
                        || block == Blocks.f_50133_) {
                    reward = randInt(EasyExperienceConfig.harvest_min.get(), EasyExperienceConfig.harvest_max.get());
                }
                if (reward > 0) {
                    // If a block were in both tables, this later call would overwrite the ore
                    // amount.
                    event.setExpToDrop(reward);
                    if (EasyExperienceConfig.enable_debug.get())
                        event.getPlayer().m_213846_(Component.m_237113_("Harvest " + block.m_7705_() + ": " + reward + " exp"));
                }
            }
        }

        /**
         * A reward is rolled each time the event fires, whatever was caught, and goes straight to
         * m_6756_ on the fishing entity instead of dropping an orb.
         */
        @SubscribeEvent
        public static void onFishing(ItemFishedEvent event) {
            if (EasyExperienceConfig.give_exp_onFishing.get()) {
                int reward = randInt(EasyExperienceConfig.fishing_min.get(), EasyExperienceConfig.fishing_max.get());
                event.getEntity().m_6756_(reward);
                if (EasyExperienceConfig.enable_debug.get())
                    event.getEntity().m_213846_(Component.m_237113_("Fishing: " + reward + " exp"));
            }
        }

        /**
         * The crafted item is matched by the string from m_5524_ against nine literal ids, and the
         * reward is the fixed crafting_exp spawned as one orb.
         */
        @SubscribeEvent
        public static void onCrafting(PlayerEvent.ItemCraftedEvent event) {
            if (EasyExperienceConfig.give_exp_onCrafting.get()) {
                int reward;
                Level level = event.getEntity().m_9236_();
                if (!level.f_46443_) { // If server side
                    String item_name = event.getCrafting().m_41720_().m_5524_();
                    Vec3 position = event.getEntity().m_20182_();
                    // Only these exact strings qualify; every other item, including other diamond
                    // items, gives nothing.
                    if (item_name.equals("item.minecraft.diamond_helmet")
                            || item_name.equals("item.minecraft.diamond_leggings")
                            || item_name.equals("item.minecraft.diamond_chestplate")
                            || item_name.equals("item.minecraft.diamond_boots")
                            || item_name.equals("item.minecraft.diamond_shovel")
                            || item_name.equals("item.minecraft.diamond_pickaxe")
                            || item_name.equals("item.minecraft.diamond_axe")
                            || item_name.equals("item.minecraft.diamond_sword")
                            || item_name.equals("item.minecraft.diamond_hoe")) {
                        reward = EasyExperienceConfig.crafting_exp.get();
                        // The whole amount goes into a single orb at the player's x, y, z.
                        level.m_7967_(new ExperienceOrb(level, position.f_82479_, position.f_82480_, position.f_82481_, reward));
                        if (EasyExperienceConfig.enable_debug.get())
                            event.getEntity().m_213846_(Component.m_237113_("Crafting " + item_name + ": " + reward + " exp"));
                    }
                }
            }
        }

        /**
         * wakeup_exp is given as one orb each time this event fires, and nothing here checks how
         * long the player slept.
         */
        @SubscribeEvent
        public static void onWakeUp(PlayerWakeUpEvent event) {
            if (EasyExperienceConfig.give_exp_onWakeup.get()) {
                int reward;
                Player player = event.getEntity();
                Vec3 position = player.m_20182_();
                Level level = player.m_9236_();
                if (!level.f_46443_) { // If server side
                    reward = EasyExperienceConfig.wakeup_exp.get();
                    level.m_7967_(new ExperienceOrb(level, position.f_82479_, position.f_82480_, position.f_82481_, reward));
                    if (EasyExperienceConfig.enable_debug.get())
                        player.m_213846_(Component.m_237113_("Sleeping: " + reward + " exp"));
                }
            }
        }
    }

    /**
     * Returns a value in the inclusive range min..max: nextInt(max - min + 1) gives 0..max - min,
     * and min shifts it. Example: min 2 and max 6 give nextInt(5), which is 0..4, so the result is
     * 2..6. Equal bounds always return min, while a max below min makes the bound 0 or negative,
     * so Random.nextInt throws IllegalArgumentException into the calling handler.
     */
    public static int randInt(int min, int max) {
        return rand.nextInt((max - min) + 1) + min;
    }
}
