// Stand-in for FML's mod loading: constructs a @Mod class with its mod bus and container, joins its parts as
// NeoForge does and reads its lang, advancement and Curios data files. Loading happens once a JVM.
package net.neoforged.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class ModLoader {
	private static ModContainer container;

	public static synchronized ModContainer load(Class<?> modClass) throws Exception {
		if (container != null)
			return container;
		// The game's bootstrap registers the vanilla sounds before any mod loads.
		Class.forName(SoundEvents.class.getName());
		String modId = modClass.getAnnotation(Mod.class).value();
		IEventBus modBus = BusBuilder.builder().build();
		ModContainer loading = new ModContainer();
		modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, loading);

		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		if (Files.isRegularFile(root))
			root = FileSystems.newFileSystem(root).getPath("/");
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
				Class<?> type = Class.forName(name, false, modClass.getClassLoader());
				// Every subscriber of this mod goes onto the game bus whatever its annotation's
				// settings; FML picks the bus and skips subscribers for the other side.
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && subscriber.modid().equals(modId))
					NeoForge.EVENT_BUS.register(type);
			}
		}
		// One event for all registries; NeoForge posts one per registry.
		modBus.post(new RegisterEvent());
		loading.configs.values().forEach(ModConfigSpec::load);
		modBus.post(new RegisterCapabilitiesEvent());

		forEachJson(root.resolve("assets/" + modId + "/lang"), (name, json) -> {
			if (name.equals("en_us"))
				json.entrySet().forEach(entry -> Language.ENTRIES.put(entry.getKey(), entry.getValue().getAsString()));
		});
		forEachJson(root.resolve("data/" + modId + "/advancement"), (name, json) -> {
			ResourceLocation id = new ResourceLocation(modId, name);
			// Only the criterion names are kept; Minecraft parses the whole advancement, rewards
			// included.
			ServerAdvancementManager.ADVANCEMENTS.put(id, new AdvancementHolder(id, json.getAsJsonObject("criteria").keySet()));
		});
		forEachJson(root.resolve("data/" + modId + "/curios/entities"), (name, json) -> {
			for (JsonElement entity : json.getAsJsonArray("entities"))
				ICuriosHelper.ENTITY_SLOTS.computeIfAbsent(ResourceLocation.parse(entity.getAsString()), key -> new HashSet<>())
						.addAll(strings(json, "slots"));
		});
		forEachJson(root.resolve("data/curios/tags/item"), (slot, json) -> ICuriosHelper.SLOT_ITEMS.computeIfAbsent(slot, key -> new HashSet<>())
				.addAll(strings(json, "values").stream().map(ResourceLocation::parse).toList()));
		return container = loading;
	}

	private static List<String> strings(JsonObject json, String member) {
		return json.getAsJsonArray(member).asList().stream().map(JsonElement::getAsString).toList();
	}

	private static void forEachJson(Path folder, BiConsumer<String, JsonObject> reader) throws IOException {
		if (!Files.isDirectory(folder))
			return;
		// Subfolders are not read; Minecraft loads data files from nested folders too.
		try (Stream<Path> files = Files.list(folder)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".json")).toList())
				reader.accept(file.getFileName().toString().replace(".json", ""), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
		}
	}
}
