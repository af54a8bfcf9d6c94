// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: numbers are kept as plain Java values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();

	public void put(String key, Tag tag) {
		tags.put(key, tag);
	}

	public void putString(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	/**
	 * get and contains never find a double or long stored here; the game stores numeric tags that
	 * both methods return.
	 */
	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putLong(String key, long value) {
		tags.put(key, value);
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public Tag get(String key) {
		return tags.get(key) instanceof Tag tag ? tag : null;
	}

	public boolean contains(String key, int type) {
		return get(key) != null && get(key).getId() == type;
	}

	public ListTag getList(String key, int type) {
		if (get(key) instanceof ListTag list && (list.size() == 0 || list.getElementType() == type))
			return list;
		return new ListTag();
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public String getString(String key) {
		return tags.get(key) instanceof StringTag tag ? tag.getAsString() : "";
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Double value ? value : 0.0;
	}

	public long getLong(String key) {
		return tags.get(key) instanceof Long value ? value : 0L;
	}

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}
}
