/*
 * Declares the per-entity attachment that holds adaptation progress and immunities. It is saved as
 * NBT and copied to the new player on death. Entities without saved data start with a newly
 * constructed MahoragaAdaptationData. register must be called with the mod event bus for
 * ADAPTATION_DATA to resolve.
 */
package net.mcreator.mahoragarebuild.registry;

import java.util.function.Supplier;

import net.mcreator.mahoragarebuild.attachment.MahoragaAdaptationData;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.attachment.IAttachmentSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class MahoragaAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister
            .create(NeoForgeRegistries.ATTACHMENT_TYPES, "mahoragarebuild");

    /**
     * The serializer works through the data's own NBT methods. Saving writes whatever tag
     * serializeNBT returns, and loading starts from a new object.
     */
    public static final Supplier<AttachmentType<MahoragaAdaptationData>> ADAPTATION_DATA = ATTACHMENT_TYPES.register(
            "adaptation_data", () -> AttachmentType.builder(() -> new MahoragaAdaptationData())
                    .serialize(new IAttachmentSerializer<Tag, MahoragaAdaptationData>() {
                        @Override
                        public MahoragaAdaptationData read(IAttachmentHolder holder, Tag tag,
                                HolderLookup.Provider provider) {
                            MahoragaAdaptationData data = new MahoragaAdaptationData();
                            // A stored tag that is not a compound is ignored, so it loads as
                            // default data instead of throwing.
                            if (tag instanceof CompoundTag ct)
                                data.deserializeNBT(provider, ct);
                            return data;
                        }

                        @Override
                        public Tag write(MahoragaAdaptationData attachment, HolderLookup.Provider provider) {
                            return attachment.serializeNBT(provider);
                        }
                    }).copyOnDeath().build());

    /**
     * Attaches the deferred register to the given bus; until this runs, the adaptation_data type
     * is not added to the attachment registry.
     */
    public static void register(IEventBus eventBus) {
        ATTACHMENT_TYPES.register(eventBus);
    }
}
