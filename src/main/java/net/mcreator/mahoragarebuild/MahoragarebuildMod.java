/*
 * Runs once when NeoForge builds the mod with its event bus and container. It hooks the item and
 * creative tab deferred registers and the attachment types onto the mod bus, registers the common
 * config spec, and adds a listener for capability registration.
 */
package net.mcreator.mahoragarebuild;

import net.mcreator.mahoragarebuild.init.MahoragarebuildModCuriosCompat;
import net.mcreator.mahoragarebuild.init.MahoragarebuildModItems;
import net.mcreator.mahoragarebuild.init.MahoragarebuildModTabs;
import net.mcreator.mahoragarebuild.registry.MahoragaAttachments;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("mahoragarebuild")
public class MahoragarebuildMod {
	public MahoragarebuildMod(IEventBus modEventBus, ModContainer modContainer) {
		MahoragarebuildModItems.REGISTRY.register(modEventBus);
		MahoragarebuildModTabs.REGISTRY.register(modEventBus);
		MahoragaAttachments.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.COMMON, MahoragaConfig.COMMON_SPEC);
		modEventBus.addListener(MahoragarebuildModCuriosCompat::registerCapabilities);
	}
}
