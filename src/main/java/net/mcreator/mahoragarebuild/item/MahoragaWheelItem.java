/*
 * The wheel as an item with default properties and no overridden behaviour.
 */
package net.mcreator.mahoragarebuild.item;

import net.minecraft.world.item.Item;

public class MahoragaWheelItem extends Item {
	public MahoragaWheelItem() {
		super(new Item.Properties());
	}
}
