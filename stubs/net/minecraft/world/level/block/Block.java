// Stand-in for Minecraft's Block: known by its description id.
package net.minecraft.world.level.block;

public class Block {
    private final String descriptionId;

    public Block(String descriptionId) {
        this.descriptionId = descriptionId;
    }

    public String m_7705_() {
        return descriptionId;
    }
}
