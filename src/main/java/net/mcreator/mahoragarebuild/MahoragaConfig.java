/*
 * Sets up the mod's common configuration. A static initializer passes the Common constructor to a
 * ModConfigSpec builder, which records each option as it is defined. The builder returns both the
 * filled Common holder and the finished spec. Other code reads values from COMMON through get(),
 * and COMMON_SPEC is the matching spec. Both are created once, when the class is first loaded, and
 * every option sits in one "general" section.
 */
package net.mcreator.mahoragarebuild;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class MahoragaConfig {

    public static final ModConfigSpec COMMON_SPEC;
    public static final Common COMMON;

    static {
        // configure calls Common::new with the builder and pairs the resulting holder (left) with
        // the spec built from what it defined (right), so the two always describe the same
        // options.
        Pair<Common, ModConfigSpec> specPair = new ModConfigSpec.Builder().configure(Common::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
    }

    public static class Common {
        public final ModConfigSpec.DoubleValue adaptationDamageThreshold;
        public final ModConfigSpec.IntValue adaptationEffectTime;
        public final ModConfigSpec.IntValue notificationCooldown;

        public final ModConfigSpec.BooleanValue resetOnDeath;
        public final ModConfigSpec.BooleanValue absoluteAdaptationHunger;
        public final ModConfigSpec.BooleanValue damageAdaptation;
        public final ModConfigSpec.BooleanValue useLevelScaling;
        public final ModConfigSpec.DoubleValue staticChance;
        public final ModConfigSpec.BooleanValue neutralIfAdapted;

        public Common(ModConfigSpec.Builder builder) {
            // Every option defined before the closing pop lands under the "general" path; push and
            // pop must stay paired or later definitions would go to the wrong section.
            builder.push("general");

            this.adaptationDamageThreshold = builder
                    .comment("Сколько урона нужно получить для адаптации (По умолчанию: 50.0)")
                    .translation("config.mahoragarebuild.damage_threshold")
                    .defineInRange("adaptationDamageThreshold", 50.0, 1.0, 100000.0);

            this.adaptationEffectTime = builder
                    .comment("Время в секундах для адаптации к эффектам/зельям (По умолчанию: 300 секунд)")
                    .translation("config.mahoragarebuild.effect_time")
                    .defineInRange("adaptationEffectTime", 300, 10, 360000);

            // The lower bound of -1 admits a negative value, which makes tryShowNotification
            // return false on every call, while 0 lets every call show.
            this.notificationCooldown = builder
                    .comment("Задержка в секундах между уведомлениями/звуками об иммунитете (По умолчанию: 60 секунд)")
                    .translation("config.mahoragarebuild.notification_cooldown")
                    .defineInRange("notificationCooldown", 60, -1, 360000);

            this.resetOnDeath = builder
                    .comment("Сбрасывать адаптацию при смерти?")
                    .translation("config.mahoragarebuild.reset_on_death")
                    .define("resetOnDeath", true);

            this.absoluteAdaptationHunger = builder
                    .comment("Если вкл, голод всегда полный. Если выкл - держится на 7 делениях.")
                    .translation("config.mahoragarebuild.absolute_hunger")
                    .define("absoluteAdaptationHunger", false);

            this.damageAdaptation = builder
                    .comment("Включить увеличенный урон при адаптации?")
                    .translation("config.mahoragarebuild.damage_adaptation")
                    .define("damageAdaptation", false);

            this.useLevelScaling = builder
                    .comment("Включить расчёт за счёт уровней?")
                    .translation("config.mahoragarebuild.use_level_scaling")
                    .define("useLevelScaling", true);

            // This range is a double between 0.001 and 1.0 with a default of 0.05, so zero cannot
            // be configured.
            this.staticChance = builder
                    .comment("Базовый статический шанс")
                    .translation("config.mahoragarebuild.static_chance")
                    .defineInRange("staticChance", 0.05, 0.001, 1.0);

            this.neutralIfAdapted = builder
                    .comment("Мобы становятся нейтральными после адаптации?")
                    .translation("config.mahoragarebuild.neutral_if_adapted")
                    .define("neutralIfAdapted", false);

            builder.pop();
        }
    }
}
