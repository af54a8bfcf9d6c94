// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: levels, food, chat, attacks and tick events.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final FoodData foodData = new FoodData();
	public int experienceLevel;
	/** Chat lines that the player has received. */
	public final List<Component> messages = new ArrayList<>();

	protected Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level, 20);
		this.gameProfile = gameProfile;
		this.uuid = gameProfile.getId();
	}

	@Override
	public void tick() {
		super.tick();
		// Only Post is posted; NeoForge also posts PlayerTickEvent.Pre before the tick.
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	/** A bare-handed hit, dealing 1. */
	public void attack(Entity target) {
		if (!NeoForge.EVENT_BUS.post(new AttackEntityEvent(this, target)).isCanceled())
			target.hurt(level().damageSources().source(DamageTypes.PLAYER_ATTACK, this), 1.0f);
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	public Component getDisplayName() {
		// Just the profile name, without Minecraft's team styling, hover or click events.
		return Component.literal(gameProfile.getName());
	}

	public void giveExperienceLevels(int levels) {
		experienceLevel = Math.max(0, experienceLevel + levels);
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public void sendSystemMessage(Component message) {
		messages.add(message);
	}
}
