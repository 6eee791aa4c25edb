// Stand-in for Minecraft's Player: counts its experience and shows chat lines on standard output.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends Entity {
    public int experience;

    public Player(Level level, Vec3 position) {
        super(level, position);
    }

    /**
     * This only adds to a counter, whereas Minecraft also raises the player's level.
     */
    public void m_6756_(int points) {
        experience += points;
    }

    public void m_213846_(Component message) {
        System.out.println("[Chat] " + message);
    }
}
