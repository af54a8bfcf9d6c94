// Stand-in for Curios' top.theillusivec4.curios.api.type.util.ICuriosHelper: the slots that each entity type has
// and the items that each slot takes, read from data files, and what each entity wears in them.
package top.theillusivec4.curios.api.type.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurio;

public interface ICuriosHelper {
	Map<ResourceLocation, Set<String>> ENTITY_SLOTS = new HashMap<>();
	Map<String, Set<ResourceLocation>> SLOT_ITEMS = new HashMap<>();
	Map<LivingEntity, Map<String, ItemStack>> EQUIPPED = new WeakHashMap<>();

	default Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter) {
		return EQUIPPED.getOrDefault(entity, Map.of()).entrySet().stream().filter(slot -> filter.test(slot.getValue()))
				.map(slot -> new SlotResult(new SlotContext(slot.getKey(), entity, 0), slot.getValue())).findFirst();
	}

	/** Puts a stack into a slot, as the player does on the Curios screen; false when it does not fit there. */
	default boolean setEquippedCurio(LivingEntity entity, String identifier, ItemStack stack) {
		if (!ENTITY_SLOTS.getOrDefault(EntityType.getKey(entity.getType()), Set.of()).contains(identifier)
				|| !SLOT_ITEMS.getOrDefault(identifier, Set.of()).contains(BuiltInRegistries.ITEM.getKey(stack.getItem())))
			return false;
		EQUIPPED.computeIfAbsent(entity, key -> new LinkedHashMap<>()).put(identifier, stack);
		ICurio curio = stack.getCapability(CuriosCapability.ITEM);
		if (curio != null) {
			ICurio.SoundInfo sound = curio.getEquipSound(new SlotContext(identifier, entity, 0));
			entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), sound.soundEvent(), SoundSource.NEUTRAL,
					sound.volume(), sound.pitch());
		}
		return true;
	}

	default void tickCurios(LivingEntity entity) {
		EQUIPPED.getOrDefault(entity, Map.of()).forEach((identifier, stack) -> {
			ICurio curio = stack.getCapability(CuriosCapability.ITEM);
			if (curio != null)
				curio.curioTick(new SlotContext(identifier, entity, 0));
		});
	}
}
