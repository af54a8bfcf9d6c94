/*
 * Registers one creative tab under the mod's namespace, with the wheel item as both its icon and
 * its only listed entry.
 */
package net.mcreator.mahoragarebuild.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MahoragarebuildModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB,
			"mahoragarebuild");
	/**
	 * The icon and the display list are both supplied lazily. This means the wheel holder is only
	 * resolved when the tab is built or drawn, after items have been registered.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAHORAGA_R = REGISTRY.register("mahoraga_r",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.mahoragarebuild.mahoraga_r"))
					.icon(() -> new ItemStack(MahoragarebuildModItems.MAHORAGA_WHEEL.get()))
					.displayItems((parameters, tabData) -> {
						tabData.accept(MahoragarebuildModItems.MAHORAGA_WHEEL.get());
					}).build());
}
