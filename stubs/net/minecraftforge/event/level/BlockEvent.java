// Stand-in for Forge's BlockEvent: an event about one block state.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
    private final BlockState state;

    public BlockEvent(BlockState state) {
        this.state = state;
    }

    public BlockState getState() {
        return state;
    }

    public static class BreakEvent extends BlockEvent {
        private final Player player;
        private int exp;

        /**
         * Exp starts at 0 here, whereas Forge's constructor sets the block's usual exp drop.
         */
        public BreakEvent(BlockState state, Player player) {
            super(state);
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }

        public int getExpToDrop() {
            return exp;
        }

        public void setExpToDrop(int exp) {
            this.exp = exp;
        }
    }
}
