// Stand-in for Forge's ItemFishedEvent: the player fishes up an item.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class ItemFishedEvent extends PlayerEvent {
    public ItemFishedEvent(Player player) {
        super(player);
    }
}
