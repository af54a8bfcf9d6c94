/*
 * Holds adaptation state keyed by string: accumulated progress per type, the set of immune types,
 * and the world tick of each type's last shown notification. Progress and immunity exclude each
 * other, because granting immunity drops the progress entry and progress never grows for an immune
 * type. Notification throttling reads the live config on each call, and the state round-trips
 * through three NBT lists.
 */
package net.mcreator.mahoragarebuild.attachment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import net.mcreator.mahoragarebuild.MahoragaConfig;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public class MahoragaAdaptationData implements INBTSerializable<CompoundTag> {
    private final Map<String, Double> adaptationProgress = new HashMap<>();
    private final Set<String> immunityList = new HashSet<>();
    private final Map<String, Long> notificationCooldowns = new HashMap<>();

    // --- Методы иммунитета и прогресса ---

    public boolean hasImmunity(String damageType) {
        return immunityList.contains(damageType);
    }

    /**
     * Removing the progress entry makes getProgress report 0.0 for a type once it is immune.
     */
    public void addImmunity(String damageType) {
        this.immunityList.add(damageType);
        this.adaptationProgress.remove(damageType);
    }

    public double getProgress(String damageType) {
        return this.adaptationProgress.getOrDefault(damageType, 0.0);
    }

    /**
     * Увеличивает прогресс адаптации.
     */
    public void incrementProgress(String damageType, double amount) {
        // Skipping immune types keeps the entry removed by addImmunity from being recreated.
        if (hasImmunity(damageType)) return;

        // No cap is applied: 30.0 then 25.0 gives 55.0, and negative amounts lower it.
        double current = getProgress(damageType);
        // Просто добавляем значение.
        this.adaptationProgress.put(damageType, current + amount);
    }

    // --- Кулдаун уведомлений ---

    public boolean tryShowNotification(String damageType, long currentWorldTick) {
        if (MahoragaConfig.COMMON.notificationCooldown.get() < 0) return false;

        // Seconds become ticks at 20 per second in long arithmetic; the default 60 gives 1200.
        long cooldownTicks = MahoragaConfig.COMMON.notificationCooldown.get() * 20L;
        // Defaulting to minus the cooldown lets a type's first notification pass from tick 0 on:
        // at tick 0 with 1200 cooldown ticks the gap is exactly 1200, not below it.
        long lastTime = this.notificationCooldowns.getOrDefault(damageType, -cooldownTicks);

        if (currentWorldTick - lastTime < cooldownTicks) {
            // A stored tick later than the current one does not block. For example, with a
            // cooldown of 1200, a stored tick of 1000 and a current tick of 1500 return false. A
            // stored tick of 5000 and a current tick of 100 return true and overwrite the stored
            // tick.
            if (currentWorldTick < lastTime) {
                // Продолжаем выполнение
            } else {
                return false;
            }
        }

        // The tick is recorded only when a notification is allowed, so suppressed calls do not
        // extend the wait.
        this.notificationCooldowns.put(damageType, currentWorldTick);
        return true;
    }

    public void clear() {
        this.adaptationProgress.clear();
        this.immunityList.clear();
        this.notificationCooldowns.clear();
    }

    // --- Сохранение в NBT ---

    @Override
    public CompoundTag serializeNBT(@Nonnull HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();

        ListTag progressList = new ListTag();
        adaptationProgress.forEach((key, value) -> {
            CompoundTag entry = new CompoundTag();
            entry.putString("Type", key);
            entry.putDouble("Value", value);
            progressList.add(entry);
        });
        tag.put("Progress", progressList);

        ListTag immunities = new ListTag();
        for (String immunity : immunityList) {
            immunities.add(StringTag.valueOf(immunity));
        }
        tag.put("Immunities", immunities);

        ListTag cooldowns = new ListTag();
        notificationCooldowns.forEach((key, value) -> {
            CompoundTag entry = new CompoundTag();
            entry.putString("Type", key);
            entry.putLong("Time", value);
            cooldowns.add(entry);
        });
        tag.put("Cooldowns", cooldowns);

        return tag;
    }

    @Override
    public void deserializeNBT(@Nonnull HolderLookup.Provider provider, @Nonnull CompoundTag tag) {
        // Each collection is cleared first so keys absent from the tag do not survive from earlier
        // state; a missing list leaves that collection empty.
        adaptationProgress.clear();
        // Only list tags are read, and a list whose entries are of another type than the one asked
        // for is read as empty.
        if (tag.contains("Progress", Tag.TAG_LIST)) {
            ListTag progressList = tag.getList("Progress", Tag.TAG_COMPOUND);
            for (int i = 0; i < progressList.size(); i++) {
                CompoundTag entry = progressList.getCompound(i);
                adaptationProgress.put(entry.getString("Type"), entry.getDouble("Value"));
            }
        }

        immunityList.clear();
        if (tag.contains("Immunities", Tag.TAG_LIST)) {
            ListTag immunities = tag.getList("Immunities", Tag.TAG_STRING);
            for (int i = 0; i < immunities.size(); i++) {
                immunityList.add(immunities.getString(i));
            }
        }

        notificationCooldowns.clear();
        if (tag.contains("Cooldowns", Tag.TAG_LIST)) {
            ListTag cooldowns = tag.getList("Cooldowns", Tag.TAG_COMPOUND);
            for (int i = 0; i < cooldowns.size(); i++) {
                CompoundTag entry = cooldowns.getCompound(i);
                notificationCooldowns.put(entry.getString("Type"), entry.getLong("Time"));
            }
        }
    }

    /**
     * The entries are immutable strings and boxed numbers, so after copying, later changes to
     * other do not affect this object.
     */
    public void copyFrom(MahoragaAdaptationData other) {
        this.adaptationProgress.clear();
        this.adaptationProgress.putAll(other.adaptationProgress);

        this.immunityList.clear();
        this.immunityList.addAll(other.immunityList);

        this.notificationCooldowns.clear();
        this.notificationCooldowns.putAll(other.notificationCooldowns);
    }
}
