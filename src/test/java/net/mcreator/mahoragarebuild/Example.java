package net.mcreator.mahoragarebuild;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.mcreator.mahoragarebuild.init.MahoragarebuildModItems;
import net.mcreator.mahoragarebuild.registry.MahoragaAttachments;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Plays the game's part on the stand-in: loads the mod, puts the wheel on a player, lets a zombie hit
 * them until the wheel adapts, and prints what the player was told.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(MahoragarebuildMod.class);
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Steve"));
		server.getPlayerList().placeNewPlayer(player);
		CuriosApi.getCuriosHelper().setEquippedCurio(player, "head", new ItemStack(MahoragarebuildModItems.MAHORAGA_WHEEL.get()));

		Zombie zombie = new Zombie(level);
		for (int hit = 0; hit < 12; hit++) {
			player.hurt(level.damageSources().source(DamageTypes.MOB_ATTACK, zombie), 5.0f);
			// The player eats and heals between hits, so every hit is survived.
			player.setHealth(player.getMaxHealth());
			for (int tick = 0; tick < 20; tick++)
				level.tick();
		}
		System.out.println("Adapted to zombies: " + player.getData(MahoragaAttachments.ADAPTATION_DATA).hasImmunity("entity.minecraft.zombie"));
		for (Component line : player.messages)
			System.out.println("[chat] " + line.getString());
		for (Component line : player.actionBar)
			System.out.println("[action bar] " + line.getString());
	}
}
