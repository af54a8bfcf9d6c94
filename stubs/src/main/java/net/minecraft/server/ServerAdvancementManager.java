// Stand-in for Minecraft's net.minecraft.server.ServerAdvancementManager: the advancements read from data files.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	public static final Map<ResourceLocation, AdvancementHolder> ADVANCEMENTS = new HashMap<>();

	public AdvancementHolder get(ResourceLocation id) {
		return ADVANCEMENTS.get(id);
	}
}
