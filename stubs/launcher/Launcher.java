// Stand-in for the game and Forge's event bus: loads the @Mod class as Forge does and posts the events of actions typed on standard input.
package launcher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.zenvetix.easyexperience.EasyExperienceMod;

public class Launcher {
    static final String ACTIONS = "Actions: break <block>, fish, craft <item>, sleep";
    private final List<Method> handlers = new ArrayList<>();
    public final Level level;
    public final Player player;

    public Launcher(boolean clientSide) throws Exception {
        Class<?> mod = EasyExperienceMod.class;
        String modId = mod.getAnnotation(Mod.class).value();
        mod.getConstructor().newInstance();
        // Only nested classes of the mod class are scanned, whereas Forge finds
        // @Mod.EventBusSubscriber classes anywhere in the mod.
        for (Class<?> subscriber : mod.getDeclaredClasses()) {
            Mod.EventBusSubscriber bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (bus != null && bus.modid().equals(modId))
                for (Method handler : subscriber.getMethods())
                    if (handler.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(handler.getModifiers()))
                        handlers.add(handler);
        }
        level = new Level(clientSide);
        player = new Player(level, new Vec3(8.5, 64, -3.5));
    }

    void post(Object event) throws Exception {
        // Handlers run in reflection order with no priorities or cancellation, unlike Forge's
        // event bus.
        for (Method handler : handlers)
            if (handler.getParameterTypes()[0].isInstance(event))
                handler.invoke(null, event);
    }

    // Plays one typed action and returns the event it posted, or null for an unknown action.
    public Object act(String line) throws Exception {
        String[] words = line.trim().split("\\s+", 2);
        String name = words.length > 1 ? words[1] : "";
        int added = level.entities.size();
        Object event = switch (words[0]) {
            case "break" -> new BlockEvent.BreakEvent(new BlockState(block("block.minecraft." + name)), player);
            case "fish" -> new ItemFishedEvent(player);
            case "craft" -> new PlayerEvent.ItemCraftedEvent(player, new ItemStack(new Item("item.minecraft." + name)));
            case "sleep" -> new PlayerWakeUpEvent(player);
            default -> null;
        };
        if (event == null) {
            System.out.println(ACTIONS);
            return null;
        }
        post(event);
        if (event instanceof BlockEvent.BreakEvent breaking)
            System.out.println("The block drops " + breaking.getExpToDrop() + " exp");
        for (Entity entity : level.entities.subList(added, level.entities.size()))
            if (entity instanceof ExperienceOrb orb)
                System.out.println("Experience orb worth " + orb.value + " at " + orb.m_20182_());
        System.out.println("Player experience: " + player.experience);
        return event;
    }

    private static Block block(String id) throws IllegalAccessException {
        for (Field field : Blocks.class.getFields())
            if (((Block) field.get(null)).m_7705_().equals(id))
                return (Block) field.get(null);
        return new Block(id);
    }

    public static void main(String[] args) throws Exception {
        Launcher game = new Launcher(false);
        Scanner input = new Scanner(System.in);
        System.out.println(ACTIONS);
        while (input.hasNextLine())
            game.act(input.nextLine());
    }
}
