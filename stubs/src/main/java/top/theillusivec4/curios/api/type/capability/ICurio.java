// Stand-in for Curios' top.theillusivec4.curios.api.type.capability.ICurio.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

public interface ICurio {
	ItemStack getStack();

	default void curioTick(SlotContext slotContext) {
	}

	default boolean isEnderMask(SlotContext slotContext, EnderMan enderMan) {
		return false;
	}

	default boolean makesPiglinsNeutral(SlotContext slotContext) {
		return false;
	}

	default boolean canWalkOnPowderedSnow(SlotContext slotContext) {
		return false;
	}

	/**
	 * Abstract here, while Curios defaults to the generic armor equip sound.
	 */
	SoundInfo getEquipSound(SlotContext slotContext);

	record SoundInfo(SoundEvent soundEvent, float volume, float pitch) {
	}
}
