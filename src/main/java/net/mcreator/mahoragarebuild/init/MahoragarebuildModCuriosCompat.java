/*
 * Gives the wheel item its Curios behaviour. While the wheel is worn, the server checks the wearer
 * once every 20 ticks. Each check grants an equip advancement and tracks progress against each
 * harmful effect in the player's adaptation attachment. When an effect's progress is high enough,
 * it becomes an immunity and that effect is removed from then on. The same curio also hides the
 * wearer from Endermen, keeps piglins neutral, lets the wearer walk on powder snow and plays a
 * sound on equip.
 */
package net.mcreator.mahoragarebuild.init;

import net.mcreator.mahoragarebuild.attachment.MahoragaAdaptationData;
import net.mcreator.mahoragarebuild.event.MahoragaEventHandler;
import net.mcreator.mahoragarebuild.registry.MahoragaAttachments;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class MahoragarebuildModCuriosCompat {
    /**
     * Runs with the capability registration event and resolves the wheel item there, so item
     * registration must already have happened; each query builds a new curio that wraps the stack
     * it was asked about.
     */
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Register the Curios capability for the wheel item.
        event.registerItem(CuriosCapability.ITEM, (stack, context) -> new ICurio() {
            @Override
            public ItemStack getStack() {
                return stack;
            }

            @Override
            public void curioTick(SlotContext slotContext) {
                // Adaptation state changes only on the server, so client ticks return before
                // touching any data.
                if (slotContext.entity().level().isClientSide())
                    return;

                // Only tick once per second (every 20 ticks)
                if (slotContext.entity().tickCount % 20 != 0)
                    return;

                // Wearers that are not players are skipped entirely, including the advancement.
                if (slotContext.entity() instanceof Player player) {
                    if (slotContext.entity() instanceof ServerPlayer sp) {
                        // This sits before the empty-effects return, so the advancement is offered
                        // on every check even when the player has no effects.
                        MahoragaEventHandler.grantAdvancement(sp, "mahoragarebuild:equip_wheel");
                    }
                    // The data comes from the attachment declared in MahoragaAttachments, so
                    // progress and immunities stay with the player between checks.
                    MahoragaAdaptationData data = player.getData(MahoragaAttachments.ADAPTATION_DATA);

                    // Create a safe copy of active status effects to prevent ConcurrentModificationException
                    java.util.List<MobEffectInstance> activeEffects = new java.util.ArrayList<>(player.getActiveEffects());
                    if (activeEffects.isEmpty())
                        return;

                    for (MobEffectInstance instance : activeEffects) {
                        // Only harmful effects adapt; beneficial and neutral effects are never
                        // counted or removed.
                        if (instance.getEffect().value().getCategory() == MobEffectCategory.HARMFUL) {
                            // The registry id gets an "effect:" prefix, which keeps effect entries
                            // separate within the adaptation data's keys.
                            String effectId = "effect:" + BuiltInRegistries.MOB_EFFECT.getKey(instance.getEffect().value())
                                    .toString();

                            // An effect already adapted to is stripped on every check and gains no
                            // further progress.
                            if (data.hasImmunity(effectId)) {
                                player.removeEffect(instance.getEffect());
                            } else {
                                data.incrementProgress(effectId, 20.0); // 20 ticks = 1 second
                                int configSeconds = net.mcreator.mahoragarebuild.MahoragaConfig.COMMON.adaptationEffectTime
                                        .get();
                                // Progress grows by 20 per check, so with adaptationEffectTime set
                                // to 10 the threshold is 200, and the tenth check with the effect
                                // active completes adaptation.
                                if (data.getProgress(effectId) >= configSeconds * 20.0) { // Configurable seconds to fully adapt
                                    // Gain Immunity
                                    data.addImmunity(effectId);
                                    player.removeEffect(instance.getEffect());
                                    // The translation argument is the raw key, prefix included,
                                    // not the effect's display name.
                                    player.sendSystemMessage(Component.translatable("message.mahoragarebuild.adaptation_completed", effectId)
                                            .withStyle(net.minecraft.ChatFormatting.GOLD, net.minecraft.ChatFormatting.BOLD));
                                    // Passing null as the player sends the sound to every nearby
                                    // player, the wearer included.
                                    player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                                            net.minecraft.sounds.SoundEvents.BELL_RESONATE,
                                            net.minecraft.sounds.SoundSource.PLAYERS, 1.0f, 1.0f);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public boolean isEnderMask(SlotContext slotContext, EnderMan enderMan) {
                return true; // Disguise to prevent Endermen aggro
            }

            @Override
            public boolean makesPiglinsNeutral(SlotContext slotContext) {
                return true; // Mahoraga shouldn't aggro piglins
            }

            @Override
            public boolean canWalkOnPowderedSnow(SlotContext slotContext) {
                return true;
            }

            // A holder is created from the sound id and resolved on every equip, then played at
            // volume and pitch 1.
            @Override
            public ICurio.SoundInfo getEquipSound(SlotContext slotContext) {
                // Spooky Dragon Death Sound!
                return new ICurio.SoundInfo(DeferredHolder
                        .create(
                                net.minecraft.core.registries.Registries.SOUND_EVENT,
                                net.minecraft.resources.ResourceLocation.parse("entity.ender_dragon.death")).value(),
                        1.0f, 1.0f);
            }
        }, MahoragarebuildModItems.MAHORAGA_WHEEL.get());
    }
}
