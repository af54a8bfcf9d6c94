package net.mcreator.mahoragarebuild.event;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;

import net.mcreator.mahoragarebuild.MahoragaConfig;
import net.mcreator.mahoragarebuild.attachment.MahoragaAdaptationData;
import net.mcreator.mahoragarebuild.init.MahoragarebuildModItems;
import net.mcreator.mahoragarebuild.registry.MahoragaAttachments;
import net.minecraft.ChatFormatting;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Server-side handler for the wheel: adaptation progress, immunities, save-from-death rolls,
 * starve floors and mob neutrality. Every path is skipped unless the player wears the wheel in a
 * Curios slot.
 */
@EventBusSubscriber(modid = "mahoragarebuild")
public class MahoragaEventHandler {

    // --- Массивы для проверки достижений ("generic" сюда не входит) ---
    private static final List<String> STANDARD_DAMAGE_TYPES = List.of(
            "fire", "freeze", "drown", "fall", "explosion", "magic"
    );

    /**
     * All four keys are needed for god_of_new_world. The "generic" key alone never grants it.
     */
    private static final List<String> GOD_DAMAGE_TYPES = List.of(
            "generic", "genericKill","outOfWorld", "outsideBorder"
    );

    // --- Сброс адаптации при смерти (если настроено) ---
    @SubscribeEvent
    public static void onPlayerRespawnEvent(PlayerEvent.PlayerRespawnEvent event) {
        // The death-processing tag is cleared on respawn so the next death in the new life is
        // handled again.
        if (event.getEntity().getTags().contains("mahoraga_death_processing")) {
            event.getEntity().removeTag("mahoraga_death_processing");
        }

        // Returning from the End is not a death, so adaptation is kept then even when reset is
        // configured.
        if (!event.isEndConquered()) {
            boolean shouldReset = MahoragaConfig.COMMON.resetOnDeath.get();
            MahoragaAdaptationData newData = event.getEntity().getData(MahoragaAttachments.ADAPTATION_DATA);
            if (shouldReset) {
                newData.clear();
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (event.getEntity().level().isClientSide()) return;

        Player player = event.getEntity();

        if (!hasWheel(player)) return;

        // --- ЛОГИКА "НЕБЕСНОЙ ОПОРЫ" (ЧИТ-СМЕРТЬ) ---
        // Если HP уже <= 0, значит, урон уже прошел.
        // Проверяем, удалось ли нам спасти игрока.

        if (player.getHealth() <= 0.0f) {

            // Пока hurtTime > 0, смерть не обрабатываем.
            if (player.hurtTime > 0) return;

            // Эта смерть уже обработана — больше не вмешиваемся.
            if (player.getTags().contains("mahoraga_death_processing")) {
                return;
            }

            // Помечаем смерть как обработанную
            player.addTag("mahoraga_death_processing");


            // The tick-time save only runs after the inevitable advancement, the same gate
            // onPlayerDeath uses.
            if(hasAdvancement((ServerPlayer) player,"mahoragarebuild:inevitable")) {
                MahoragaAdaptationData data = player.getData(MahoragaAttachments.ADAPTATION_DATA);
                System.out.println("Player death tick detected, checking adaptation...");
                // Health set to 0 directly carries no damage source, so either generic key counts
                // as adapted here.
                boolean adaptedToGeneric = data.hasImmunity("generic") || data.hasImmunity("genericKill");

                if (adaptedToGeneric) {

                    // Симулируем урон
                    float simulatedDamage = player.getMaxHealth() + 10.0f;
                    System.out.println("Player has generic immunity, attempting to save...");

                    // The simulated hit is max health + 10. With 20 max health and health at 0,
                    // scaling mode takes ceil(30 - 0) = 30 levels.
                    if (tryToSavePlayer(player, simulatedDamage)) {
                        // === СПАСЕНИЕ УСПЕШНО ===
                        System.out.println("Player saved check finished sucest!");

                        // Resets the dying counter so the death animation does not carry on after
                        // health is restored.
                        player.deathTime = 0;
                        player.hurtTime = 10; // Следующие тики пропустят обработку, пока hurtTime > 0

                        player.sendSystemMessage(Component.literal("§5§lМАХОРАГА: Отменена прямая установка здоровья в 0!"));
                        return; // ВЫХОД из метода, дальше код не идет
                    }
                }
            }
        }

        // --- ЛОГИКА ОЧИСТКИ ---
        if (player.tickCount % 20 != 0) return;

        // Игрок жив — убираем тег, чтобы он не копился.
        if (player.getHealth() > 0 && player.getTags().contains("mahoraga_death_processing")) {
            // Once per second a living player drops the tag, so a later death is not mistaken for
            // one already handled.
            player.removeTag("mahoraga_death_processing");
        }

        MahoragaAdaptationData data = player.getData(MahoragaAttachments.ADAPTATION_DATA);

        // The "starve" key comes from getDamageKey's msgId fallback. The absolute mode tops food
        // and saturation up to 20. Otherwise food is only kept from falling below 7.
        if (data.hasImmunity("starve")) {
            boolean isAbsolute = MahoragaConfig.COMMON.absoluteAdaptationHunger.get();
            if (isAbsolute) {
                if (player.getFoodData().getFoodLevel() < 20) {
                    player.getFoodData().setFoodLevel(20);
                    player.getFoodData().setSaturation(20.0f);
                }
            } else {
                if (player.getFoodData().getFoodLevel() < 7) {
                    player.getFoodData().setFoodLevel(7);
                }
            }
        }
    }


    @SubscribeEvent
    public static void onEffectApplicable(MobEffectEvent.Applicable event){
        if(event.getEntity().level().isClientSide()) return;

        // Получаем того, кому вешается эффект
        if (!(event.getEntity() instanceof Player player)) return;

        // Effect keys are "effect:" plus the effect id. They share the immunity set with damage
        // keys.
        if (!hasWheel(player)) return;

        MahoragaAdaptationData data = player.getData(MahoragaAttachments.ADAPTATION_DATA);

        // 1. Формируем ключ эффекта (например, "effect:minecraft:poison")
        String effectKey = "effect:" + event.getEffectInstance().getEffect().getKey().location().toString();

        // 2. Проверяем, адаптировался ли игрок к этому эффекту
        if (data.hasImmunity(effectKey)) {
            // 3. Отмена применения эффекта
            event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
        }
    }

    // --- ГЛАВНОЕ СОБЫТИЕ УРОНА (Обработка игрока) ---
    @SubscribeEvent
    public static void onDamage(LivingIncomingDamageEvent event) {

        if(event.getEntity().level().isClientSide()) return;

        // Проверяем конфиг: включено ли наказание за удар?
        boolean isEnabledAtack = MahoragaConfig.COMMON.damageAdaptation.get();
        // Runs before the defender block, so a player-versus-player hit can trigger both.
        if (event.getSource().getEntity() instanceof Player attacker && isEnabledAtack) {

            // --- НАЧАЛО БЛОКА N+1 (ОБРАТНЫЙ УДАР) ---

            // Игнорируем урон, который бьет сквозь броню
            // Only this block is skipped for such a hit; the defense and adaptation block below
            // still runs. The generic replacement damage re-enters this handler, and it stops here
            // only if that type is in the bypasses-armor tag.
            if (!event.getSource().is(DamageTypeTags.BYPASSES_ARMOR) && hasWheel(attacker)) {
                MahoragaAdaptationData data = attacker.getData(MahoragaAttachments.ADAPTATION_DATA);
                // The same key as getDamageKey gives: a player target maps to "player:UUID".
                String targetKey = getEntityKey(event.getEntity());

                if (data.hasImmunity(targetKey)) {
                    // 1. ОТМЕНЯЕМ удар (чтобы моб остался жив)
                    event.setCanceled(true);

                    // 2. Создаем чистый урон "Генерика"
                    DamageSource trueDamage = attacker.level().damageSources().source(DamageTypes.GENERIC, attacker);

                    // 3. Наносим чистый урон вдвойне (не меньше 10)
                    if(event.getAmount() < 5) {
                        // The floor is 10 for hits under 5, otherwise double: 4 becomes 10, 6
                        // becomes 12.
                        event.getEntity().hurt(trueDamage, 10f);
                    } else {
                        event.getEntity().hurt(trueDamage, event.getAmount() * 2.0f);
                    }
                }
            }
            // --- КОНЕЦ БЛОКА N+1 ---
        }

        // --- БЛОК ЗАЩИТЫ И АДАПТАЦИИ (Логика игрока) ---

        // Проверяем, является ли цель Игроком
        if (!(event.getEntity() instanceof Player player)) return;

        if (!hasWheel(player)) return;

        MahoragaAdaptationData data = player.getData(MahoragaAttachments.ADAPTATION_DATA);
        // The same key feeds the immunity check, the progress and the chat name.
        String damageKey = getDamageKey(event.getSource(), event.getEntity());

        // =========================================================
        // 1. ПРОВЕРКА ИММУНИТЕТА (Если уже умеем - отмена)
        // =========================================================
        if (data.hasImmunity(damageKey)) {
            event.setCanceled(true);

            // The sound and message are rate-limited by game time inside the data object. The
            // cancel itself always happens.
            if (data.tryShowNotification(damageKey, player.level().getGameTime())) {
                player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                        SoundEvents.ANVIL_LAND, SoundSource.PLAYERS, 0.5f, 2.0f);


                if (player instanceof ServerPlayer sp) {
                    Component nameObj = getDisplayName(sp, damageKey);
                    sp.sendSystemMessage(Component.translatable("message.mahoragarebuild.attack_adapted", nameObj).withStyle(ChatFormatting.GOLD), true);
                }
            }
            return;
        }

        // =========================================================
        // 2. ЛОГИКА АДАПТАЦИИ (Если НЕ можем отменить - пытаемся выучить)
        // =========================================================

        float incomingDamage = event.getAmount();
        float currentHealth = player.getHealth();

        // --- СЦЕНАРИЙ А: Урон меньше ХП (Выживание) ---
        // Мы получаем урон, но живем. Просто считаем прогресс здесь.
        if (incomingDamage < currentHealth) {
            processAdaptation(player, data, damageKey, incomingDamage);
        }

        // --- СЦЕНАРИЙ Б: Урон больше ХП (Смертельный удар ИЛИ Точное совпадение) ---
        else {
            // Мы пытаемся спасти игрока!
            // Внутрь tryToSavePlayer передаем ПОЛНЫЙ урон атаки (incomingDamage),
            // чтобы списать левелы за ЭТОТ удар.
            System.out.println("Player is about to die from damage, trying to save...");
            // Progress counts only if the roll succeeds. A failed roll leaves the damage to land.
            if (tryToSavePlayer(player, incomingDamage)) {
                // === СПАСЕНИЕ УСПЕШНО ===

                event.setCanceled(true); // Отменяем урон

                System.out.println("death canceled!");
                // Т.к. смертельный урон предотвращен, вызываем адаптацию с полным уроном.
                processAdaptation(player, data, damageKey, incomingDamage);
            }
            // Если спасение не вышло - ничего не делаем (игрок умрет).
        }
    }

    // Возвращает true, если удалось спастись (и забрать ресурс), false если нет.
// damageAmount нужен для списания левелов в режиме Scaling.
    private static boolean tryToSavePlayer(Player player, float damageAmount) {
        Random random = new Random();
        boolean success = false;
        System.out.println("start trying to save player...");

        // --- РЕЖИМ 1: НА ОСНОВЕ УРОВНЯ (Scaling) ---
        if (MahoragaConfig.COMMON.useLevelScaling.get()) {
            int playerLevel = player.experienceLevel;
            // Шанс = Уровень / 100 (капаем на 100%)
            double chance = Math.min(playerLevel, 100.0) / 100.0;

            // The chance is the level over 100, capped at 1: level 37 gives 37%, level 100 or more
            // always succeeds.
            if (random.nextDouble() < chance) {
                success = true;

                // === СПИСАНИЕ УРОВНЕЙ ===
                // Формула: урон сверх текущего ХП -> столько же уровней.
                // Используем (int), т.к. уровни целые.

                float excessDamage = damageAmount - player.getHealth();
                // Callers pass damage at least equal to health, so the excess is 0 or more. Damage
                // 25.5 against health 8 leaves 17.5, which costs 18 levels.
                int levelsLost = (int) Math.ceil(excessDamage); // Округляем вверх, чтобы 1 урон тоже стоил 1 уровень
                System.out.println("levelsLost: " + levelsLost);

                player.giveExperienceLevels(-levelsLost);

                // === ВЫВОД СООБЩЕНИЯ ===
                player.sendSystemMessage(Component.literal("§6[Махорага] Спасение ценой " + levelsLost + " уровней!"));
            }
        }
        // --- РЕЖИМ 2: ФИКСИРОВАННЫЙ (Static) ---
        else {
            // The config value is compared as a probability in 0..1.
            if (random.nextDouble() < MahoragaConfig.COMMON.staticChance.get()) {
                success = true;
            }
        }

        // --- ВИЗУАЛИЗАЦИЯ СПАСЕНИЯ ---
        if (success) {
            System.out.println("lucky 270");
            // Effects are cleared before the new ones are added, so the fresh buffs survive. All
            // three are hidden: no ambient, no particles, no icon.
            player.setHealth(1.0f);
            player.removeAllEffects();
            // 300 ticks is 15 seconds of regeneration at amplifier 100. Absorption II lasts 5
            // seconds and fire resistance 15 seconds.
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 300, 100, false, false, false));
            player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 1, false, false, false));
            player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 300, 0, false, false, false));
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1.0f, 1.0f);
            if (player.level() instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(ParticleTypes.SOUL,
                        player.getX(), player.getY() + 1.5, player.getZ(),
                        20, 0.5, 0.5, 0.5, 0.1);
            }
            return true;
        }
        System.out.println("not lucky 290");
        return false;
    }

    // Вспомогательный метод для добавления прогресса
    private static void processAdaptation(Player player, MahoragaAdaptationData data, String damageKey, float amount) {
        // Progress adds up raw damage per key. Immunity comes once the total reaches the
        // configured threshold.
        data.incrementProgress(damageKey, amount);

        if (data.getProgress(damageKey) >= MahoragaConfig.COMMON.adaptationDamageThreshold.get()) {
            data.addImmunity(damageKey);

            player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.BELL_RESONATE, SoundSource.PLAYERS, 1.0f, 1.0f);

            if (player instanceof ServerPlayer sp) {
                Component nameObj = getDisplayName(sp, damageKey);
                player.sendSystemMessage(Component.translatable("message.mahoragarebuild.adaptation_completed", nameObj)
                        .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
                // Advancements are only rechecked when a new immunity is gained.
                checkAdvancements(sp, data);
            }
        }
    }

    /**
     * Only players are searched. Any other entity counts as having no wheel.
     */
    private static boolean hasWheel(LivingEntity entity) {
        if (entity instanceof Player player) {
            return CuriosApi.getCuriosHelper()
                    .findFirstCurio(player, stack -> stack.is(MahoragarebuildModItems.MAHORAGA_WHEEL.get()))
                    .isPresent();
        }
        return false;
    }

    // --- СМЕРТЬ (Отмена смерти от адаптированного урона) ---
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity().level().isClientSide()) return;
        if (!(event.getEntity() instanceof Player player)) return;
        if (!hasWheel(player)) return;
        // Cancelling death needs both the inevitable advancement and immunity to the killing key.
        if (!hasAdvancement((ServerPlayer) player, "mahoragarebuild:inevitable")) return;

        MahoragaAdaptationData data = player.getData(MahoragaAttachments.ADAPTATION_DATA);
        String damageKey = getDamageKey(event.getSource(), event.getEntity());

        System.out.println(data.hasImmunity(damageKey));
        if (data.hasImmunity(damageKey)) {
            event.setCanceled(true);
            player.setHealth(1.0f);
            // Regeneration here lasts 15 ticks, under one second.
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 15, 100, false, false, false));
        } else {
            // The death goes through, so it is marked handled: the tick-time save must not roll
            // again for a player already dead.
            player.addTag("mahoraga_death_processing");
        }
    }

    // --- АТАКА (Морг / N+1) ---
    @SubscribeEvent
    public static void onPlayerAttack(AttackEntityEvent event) {
        boolean isEnabledAtack = MahoragaConfig.COMMON.damageAdaptation.get();
        if (event.getEntity().level().isClientSide() || !isEnabledAtack) return;

        Player player = event.getEntity();

        if (!hasWheel(player)) return;

        MahoragaAdaptationData data = player.getData(MahoragaAttachments.ADAPTATION_DATA);

        // Effects only, no damage change. The key here is getEntityKey, so a player target matches
        // "player:UUID", as in onDamage.
        if (event.getTarget() instanceof LivingEntity target) {
            String targetKey = getEntityKey(target);
            if (data.hasImmunity(targetKey)) {

                // ЧИСТЫЙ ДОПОЛНИТЕЛЬНЫЙ ЭФФЕКТ (Визуальный)
                // Звук удара трезубца
                player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                        SoundEvents.TRIDENT_HIT, SoundSource.PLAYERS, 1.0f, 1.2f);

                // Частицы (Душа/Магия) на цели
                if (player.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.SWEEP_ATTACK,
                            target.getX(), target.getY() + 1.0, target.getZ(),
                            1, 0, 0, 0, 0);
                    serverLevel.sendParticles(ParticleTypes.SOUL,
                            target.getX(), target.getY() + 1.5, target.getZ(),
                            15, 0.5, 0.5, 0.5, 0.1);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onMobTryToTarget(LivingChangeTargetEvent event) {

        // Проверяем конфиг: включено ли "Нейтральное отношение"?
        boolean neutralIfAdapted = MahoragaConfig.COMMON.neutralIfAdapted.get();
        // Client side and disabled config skip all targeting changes.
        if (event.getEntity().level().isClientSide() || !neutralIfAdapted) {
            return;
        }

        LivingEntity newTarget = event.getNewAboutToBeSetTarget();
        // Нас интересует только ситуация, когда мобы пытаются атаковать Игрока
        if (newTarget instanceof Player player) {
            LivingEntity mob = event.getEntity();

            if (!hasWheel(player)) return;

            MahoragaAdaptationData data = player.getData(MahoragaAttachments.ADAPTATION_DATA);
            // The mob's type id is used, the same key getEntityKey gives a non-player attacker.
            String mobKey = mob.getType().getDescriptionId();

            // Проверяем, адаптировался ли игрок к этому мобу
            if (data.hasImmunity(mobKey)) {

                // Если наш игрок уже ранил этого моба,
                // то мы разрешаем ему нанести ответный удар (иначе бой не состоится).
                // Иначе мы отменяем выбор цели.
                if (mob.getLastHurtByMob() == player) {
                    return; // Разрешаем драку
                }

                // ОТМЕНЯЕМ выбор цели. Моб "забудет" об игроке.
                event.setCanceled(true);
            }
        }
    }

    // --- ХЕЛПЕРЫ (Вспомогательные методы) ---

    // Логика определения КЛЮЧА УРОНА
    private static String getDamageKey(DamageSource source, LivingEntity victim) {
        // 1. Если урон нанесло существо -> возвращаем его ключ (entity.minecraft.zombie или player:UUID)
        if (source.getEntity() instanceof LivingEntity entity) {
            // An attacking entity wins over damage tags. A blaze's fireball gives
            // "entity.minecraft.blaze", not "fire".
            return getEntityKey(entity);
        }

        // 2. Если это специфический тип урона (из тегов)
        if (source.is(DamageTypeTags.IS_FIRE)) return "fire";
        if (source.is(DamageTypeTags.IS_FREEZING)) return "freeze";
        if (source.is(DamageTypeTags.IS_DROWNING)) return "drown";
        if (source.is(DamageTypeTags.IS_FALL)) return "fall";
        if (source.is(DamageTypeTags.IS_EXPLOSION)) return "explosion";

        // 3. По ID для более сложных
        if (source.getMsgId().equals("outsideBorder")) return "outsideBorder";

        if (source.getMsgId().equals("generic")) return "generic";

        if (source.getMsgId().equals("genericKill")) return "genericKill";

        if (source.getMsgId().equals("outOfWorld")) return "outOfWorld";

        if (source == null) return "generic";

        // Other types fall back to the raw msgId, for example "starve" or "magic", which the
        // standard list relies on.
        return source.getMsgId();
    }

    // Логика определения КЛЮЧА МОБА/ИГРОКА
    private static String getEntityKey(LivingEntity entity) {
        if (entity instanceof Player player) {
            // Для игроков используем PLAYER + их UUID.
            return "player:" + player.getStringUUID();
        }
        // Для мобов используем ключ описания их типа (entity.minecraft.zombie)
        return entity.getType().getDescriptionId();
    }

    // Получение имени для отображения в чате
    private static Component getDisplayName(ServerPlayer serverPlayer, String key) {
        if (key.startsWith("player:")) {
            try {
                // 1. Вырезаем UUID из строки
                String uuidStr = key.substring(7);
                // 7 is the length of "player:". A malformed rest throws IllegalArgumentException,
                // and then the full key is shown.
                UUID uuid = UUID.fromString(uuidStr);

                // 2. Пытаемся найти игрока среди ОНЛАЙНА
                // server.getPlayerList() доступен через ссылку в ServerPlayer
                ServerPlayer target = serverPlayer.server.getPlayerList().getPlayer(uuid);

                if (target != null) {
                    // Online players come first, then the server's profile cache, then the bare
                    // UUID.
                    return target.getDisplayName();
                }

                // 3. Пытаемся найти в кэше (ОФФЛАЙН игроки, которых вы видели ранее)
                Optional<GameProfile> profile = serverPlayer.server.getProfileCache().get(uuid);
                if (profile.isPresent()) {
                    return Component.literal(profile.get().getName());
                }

                // 4. Если вообще ничего не нашли — возвращаем сырой UUID
                return Component.literal(uuidStr);

            } catch (IllegalArgumentException e) {
                return Component.literal(key);
            }
        }
        // Other keys are used as translation keys. Ones without a translation, such as effect
        // keys, show as the key itself.
        return Component.translatable(key);
    }

    // Проверяем достижения
    private static void checkAdvancements(ServerPlayer player, MahoragaAdaptationData data) {
        // Проверка GodKiller (GOD_DAMAGE_TYPES)
        boolean hasAllGod = true;
        // Every key must be present. One missing one stops the grant.
        for (String key : GOD_DAMAGE_TYPES) {
            if (!data.hasImmunity(key)) {
                hasAllGod = false;
                break;
            }
        }
        if (hasAllGod) grantAdvancement(player, "mahoragarebuild:god_of_new_world");

        // Проверка MahoragaNecessities (STANDARD_DAMAGE_TYPES)
        // generic сюда НЕ входит
        boolean hasAllStandard = true;
        for (String key : STANDARD_DAMAGE_TYPES) {
            if (!data.hasImmunity(key)) {
                hasAllStandard = false;
                break;
            }
        }
        // This grant also enables the death-cancel paths in onPlayerTick and onPlayerDeath.
        if (hasAllStandard) grantAdvancement(player, "mahoragarebuild:inevitable");
    }

    public static void grantAdvancement(ServerPlayer player, String advancementId) {
        AdvancementHolder advancement = player.server.getAdvancements().get(ResourceLocation.parse(advancementId));
        if (advancement != null) {
            AdvancementProgress progress = player.getAdvancements().getOrStartProgress(advancement);
            if (!progress.isDone()) {
                // Awarding every remaining criterion completes the advancement whatever its
                // criteria are.
                for (String criteria : progress.getRemainingCriteria()) {
                    player.getAdvancements().award(advancement, criteria);
                }
            }
        }
    }

    private static boolean hasAdvancement(ServerPlayer player, String advancementId) {
        AdvancementHolder advancement = player.server.getAdvancements().get(ResourceLocation.parse(advancementId));
        // An id not loaded on the server counts as not earned.
        if (advancement == null) {
            return false;
        }

        // Возвращаем true, если все критерии выполнены
        return player.getAdvancements().getOrStartProgress(advancement).isDone();
    }
}
