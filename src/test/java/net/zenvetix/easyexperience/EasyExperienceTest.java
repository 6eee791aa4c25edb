/*
 * Drives the mod through the launcher stub and checks the experience each action yields. Each test
 * writes config/easyexperience.toml, builds a Launcher, which creates the mod, and plays actions,
 * judging block breaks by the exp set on the event and other actions by the player's gain or the
 * orbs added. Random amounts are sampled 200 times and must fill a closed range exactly, with no
 * value missing or outside it. The tests share that file and the static dedicatedServer flag.
 */
package net.zenvetix.easyexperience;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import launcher.Launcher;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.Test;

class EasyExperienceTest {
    /**
     * Relative to the working directory, which is where the ModLoadingContext stub reads configs;
     * each test overwrites it.
     */
    static final Path FILE = Path.of("config/easyexperience.toml");

    // Writes the settings file, then loads the mod through the launcher.
    static Launcher load(String toml) throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, toml);
        // The file is written first because building the Launcher constructs the mod.
        return new Launcher(false);
    }

    // Every exp amount that the actions give in 200 tries: a broken block's drop, else the player's gain.
    static Set<Integer> rewards(Launcher game, String... actions) throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++)
            for (String action : actions) {
                int before = game.player.experience;
                // Events other than block breaks count the player's experience change, so actions
                // that only add orbs count as 0.
                seen.add(game.act(action) instanceof BlockEvent.BreakEvent event ? event.getExpToDrop() : game.player.experience - before);
            }
        return seen;
    }

    /**
     * For example, range(2, 6) is {2, 3, 4, 5, 6}.
     */
    static Set<Integer> range(int min, int max) {
        return IntStream.rangeClosed(min, max).boxed().collect(Collectors.toSet());
    }

    /**
     * Expects exactly one entity, an orb of this value at the player's position; joining both into
     * one string shows value and position together on failure.
     */
    static void assertOneOrbAtPlayer(Launcher game, int value) {
        assertEquals(1, game.level.entities.size());
        ExperienceOrb orb = (ExperienceOrb) game.level.entities.get(0);
        assertEquals(value + " at " + game.player.m_20182_(), orb.value + " at " + orb.m_20182_());
    }

    @Test
    void miningAnOreDropsExpInItsRange() throws Exception {
        Launcher game = load("");
        // Each row is min, max, then the ores sharing that range, so iron, lapis and quartz ores
        // must each drop every value from 2 to 6.
        for (String row : List.of("1 5 copper_ore deepslate_copper_ore", "2 6 iron_ore deepslate_iron_ore lapis_ore deepslate_lapis_ore nether_quartz_ore",
                "3 7 gold_ore deepslate_gold_ore", "1 4 nether_gold_ore", "5 10 diamond_ore deepslate_diamond_ore emerald_ore deepslate_emerald_ore")) {
            String[] words = row.split(" ");
            for (String ore : Arrays.copyOfRange(words, 2, words.length))
                assertEquals(range(Integer.parseInt(words[0]), Integer.parseInt(words[1])), rewards(game, "break " + ore), ore);
        }
        assertEquals(Set.of(0), rewards(game, "break stone"));
        // With the flag set, the stub gives CLIENT configs null; iron must still drop 2 to 6, and
        // then the shared flag is cleared.
        ModLoadingContext.dedicatedServer = true;
        assertEquals(range(2, 6), rewards(new Launcher(false), "break iron_ore"));
        ModLoadingContext.dedicatedServer = false;
    }

    @Test
    void harvestingACropDropsExpInItsRange() throws Exception {
        assertEquals(range(1, 3), rewards(load(""), "break wheat", "break carrots", "break potatoes", "break beetroots", "break melon", "break pumpkin"));
    }

    @Test
    void fishingGivesThePlayerExpInItsRange() throws Exception {
        assertEquals(range(5, 8), rewards(load(""), "fish"));
    }

    @Test
    void craftingDiamondEquipmentAddsAnOrbOnTheServerSideOnly() throws Exception {
        Launcher game = load("");
        game.act("craft diamond_sword");
        // Crafting a stick must add nothing, since exactly one orb is expected.
        game.act("craft stick");
        assertOneOrbAtPlayer(game, 25);
        // On a client-side level, crafting and waking add no orb.
        Launcher client = new Launcher(true);
        client.act("craft diamond_sword");
        client.act("sleep");
        assertTrue(client.level.entities.isEmpty());
    }

    @Test
    void wakingUpAddsAnOrbAtThePlayer() throws Exception {
        Launcher game = load("");
        game.act("sleep");
        assertOneOrbAtPlayer(game, 5);
    }

    @Test
    void eachSwitchTurnsItsRewardOff() throws Exception {
        String toml = "";
        for (String section : List.of("Mining ores/MiningOres", "Harvest crops/HarvestCrops", "Craft diamond equipment/Crafting", "Fishing items/Fishing", "Sleep in bed/Sleep"))
            toml += "[\"" + section.replace("/", "\"]\n1_EnableExpWhen") + " = false\n";
        Launcher game = load(toml);
        assertEquals(Set.of(0), rewards(game, "break iron_ore", "break wheat", "fish", "craft diamond_sword", "sleep"));
        assertTrue(game.level.entities.isEmpty());
    }

    @Test
    void editedSettingsChangeRewardsAndMistypedOnesAreWrittenBackAsDefaults() throws Exception {
        // Sets the sleep reward to 12 and puts a string where the iron minimum needs a number.
        Launcher game = load("[\"Sleep in bed\"]\nExpForSleep = 12\n[\"Mining ores\"]\nIronMinExperience = \"x\"\n");
        game.act("sleep");
        assertOneOrbAtPlayer(game, 12);
        String file = Files.readString(FILE);
        // The mistyped value is rewritten as its default of 2, and settings absent from the file
        // are written back with their default and comment.
        assertTrue(file.contains("IronMinExperience = 2") && file.contains("#Exp you get when you craft any diamond armor/weapon\n\tExpForCraftingDiamondEquipment = 25"), file);
        assertEquals(range(2, 6), rewards(game, "break iron_ore"));
    }

    @Test
    void debugMessagesShowTheRewardInChat() throws Exception {
        Launcher game = load("showDebugMessagesInChat = true\n");
        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        // The Player stub prints chat to standard output with a [Chat] prefix.
        System.setOut(new PrintStream(chat, true));
        try {
            int dropped = ((BlockEvent.BreakEvent) game.act("break iron_ore")).getExpToDrop();
            assertTrue(chat.toString().contains("[Chat] Mining block.minecraft.iron_ore: " + dropped + " exp"), chat.toString());
        } finally {
            System.setOut(out);
        }
    }
}
