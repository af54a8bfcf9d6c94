/*
 * Checks that loading the mod wires every part in. That covers the registry entries for the wheel,
 * its creative tab and the attachment type, the common config spec, the curio capability on the
 * wheel, and the event handler on the game bus. It also pins the config defaults, their file paths
 * and translations, and the packaged metadata, model and texture.
 */
package net.mcreator.mahoragarebuild;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.List;

import net.mcreator.mahoragarebuild.init.MahoragarebuildModItems;
import net.mcreator.mahoragarebuild.init.MahoragarebuildModTabs;
import net.mcreator.mahoragarebuild.registry.MahoragaAttachments;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosCapability;

class LoadTest extends GameTest {
	@Test
	void loadingJoinsEveryPart() throws Exception {
		Item wheel = MahoragarebuildModItems.MAHORAGA_WHEEL.get();
		assertEquals("mahoragarebuild:mahoraga_wheel", BuiltInRegistries.ITEM.getKey(wheel).toString());
		CreativeModeTab tab = MahoragarebuildModTabs.MAHORAGA_R.get();
		assertEquals("mahoragarebuild:mahoraga_r", BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab).toString());
		assertEquals("Mahoraga", tab.getDisplayName().getString());
		assertTrue(tab.getIconItem().is(wheel));
		// The tab lists the wheel and nothing else.
		assertEquals(1, tab.getDisplayItems().size());
		assertTrue(tab.getDisplayItems().get(0).is(wheel));
		assertEquals("mahoragarebuild:adaptation_data",
				NeoForgeRegistries.ATTACHMENT_TYPES.getKey(MahoragaAttachments.ADAPTATION_DATA.get()).toString());
		// assertSame requires the container to hold the very spec object the mod registered, not
		// an equal copy.
		assertSame(MahoragaConfig.COMMON_SPEC, ModLoader.load(MahoragarebuildMod.class).configs.get(ModConfig.Type.COMMON));
		assertNotNull(new ItemStack(wheel).getCapability(CuriosCapability.ITEM));
		// MahoragaEventHandler answers on the game bus.
		player.hurt(source(DamageTypes.MAGIC, null), 3);
		// Nothing else in this test feeds progress, so reading 3 after a 3-damage hit shows that
		// the handler is listening.
		assertEquals(3.0, data.getProgress("magic"));
	}

	@Test
	void configHoldsItsDefaultsUnderGeneral() throws Exception {
		MahoragaConfig.Common config = MahoragaConfig.COMMON;
		// This list must follow the order of the getters after it, not the order of the fields in
		// Common.
		assertEquals(List.of(50.0, 300, 60, true, false, false, true, 0.05, false),
				List.of(config.adaptationDamageThreshold.get(), config.adaptationEffectTime.get(), config.notificationCooldown.get(),
						config.resetOnDeath.get(), config.absoluteAdaptationHunger.get(), config.damageAdaptation.get(),
						config.useLevelScaling.get(), config.staticChance.get(), config.neutralIfAdapted.get()));
		for (Field field : MahoragaConfig.Common.class.getFields()) {
			ModConfigSpec.ConfigValue<?> value = (ModConfigSpec.ConfigValue<?>) field.get(config);
			// Every option sits under general with its Java field name as its key, so renaming a
			// field renames the config entry.
			assertEquals(List.of("general", field.getName()), value.getPath());
			// Each option also needs an entry in the loaded en_us translations under its
			// translation key.
			assertTrue(Language.ENTRIES.containsKey(value.getTranslationKey()), value.getTranslationKey());
		}
	}

	@Test
	void resourcesDescribeTheMod() throws Exception {
		assertEquals("Mahoraga Wheel", Component.translatable(MahoragarebuildModItems.MAHORAGA_WHEEL.get().getDescriptionId()).getString());
		String metadata = new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
		// A plain substring check: both ids must appear, but where they sit is not checked.
		assertTrue(metadata.contains("modId=\"mahoragarebuild\"") && metadata.contains("modId=\"curios\""));
		String model = new String(getClass().getResourceAsStream("/assets/mahoragarebuild/models/item/mahoraga_wheel.json").readAllBytes());
		// layer0 holds a namespaced id such as a:b/c, which maps to /assets/a/textures/b/c.png; an
		// id without a colon gives a path with no textures folder, and the lookup fails.
		String texture = JsonParser.parseString(model).getAsJsonObject().getAsJsonObject("textures").get("layer0").getAsString();
		assertNotNull(getClass().getResource("/assets/" + texture.replace(":", "/textures/") + ".png"));
	}
}
