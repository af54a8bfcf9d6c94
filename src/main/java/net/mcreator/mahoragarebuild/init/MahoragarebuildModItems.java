/*
 * Declares the wheel item in a deferred register under the mod's namespace. MAHORAGA_WHEEL.get()
 * only works after that register is attached to the mod bus and registration has run.
 */
package net.mcreator.mahoragarebuild.init;

import net.mcreator.mahoragarebuild.item.MahoragaWheelItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MahoragarebuildModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("mahoragarebuild");
	public static final DeferredItem<Item> MAHORAGA_WHEEL = REGISTRY.register("mahoraga_wheel", MahoragaWheelItem::new);
}
