// Stand-in for NeoForge's net.neoforged.neoforge.attachment.AttachmentHolder: an entity's attachments, saved
// under "neoforge:attachments" each through its own serializer.
package net.neoforged.neoforge.attachment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class AttachmentHolder implements IAttachmentHolder {
	private static final HolderLookup.Provider PROVIDER = new HolderLookup.Provider() {
	};
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), key -> key.defaultValue.get());
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		CompoundTag saved = new CompoundTag();
		attachments.forEach((type, value) -> {
			if (type.serializer != null)
				saved.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), write(type, value));
		});
		tag.put("neoforge:attachments", saved);
		return tag;
	}

	public void load(CompoundTag tag) {
		CompoundTag saved = tag.getCompound("neoforge:attachments");
		for (String key : saved.getAllKeys()) {
			// A key with no registered type makes this line throw in this stub, whereas NeoForge
			// logs the unknown attachment and skips it.
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
			attachments.put(type, type.serializer.read(this, saved.get(key), PROVIDER));
		}
	}

	/** Copies the copyOnDeath attachments, or all of them, through their serializers. */
	public void copyAttachmentsTo(AttachmentHolder other, boolean all) {
		attachments.forEach((type, value) -> {
			if (type.serializer != null && (all || type.copyOnDeath))
				other.attachments.put(type, type.serializer.read(other, write(type, value), PROVIDER));
		});
	}

	@SuppressWarnings("unchecked")
	private static <T> net.minecraft.nbt.Tag write(AttachmentType<T> type, Object value) {
		return type.serializer.write((T) value, PROVIDER);
	}
}
