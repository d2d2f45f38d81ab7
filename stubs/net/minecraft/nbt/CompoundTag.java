// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	/**
	 * Numbers, strings and UUID arrays are kept as plain Java values, unlike the game, which
	 * stores every entry as a tag object; typeOf maps them to type ids.
	 */
	private final Map<String, Object> tags = new LinkedHashMap<>();

	@Override
	public byte m_7060_() {
		return 10;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		this.tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value instanceof int[] ints ? ints.clone() : value));
		return copy;
	}

	private byte typeOf(String key) {
		Object value = this.tags.get(key);
		if (value instanceof Tag tag) {
			return tag.m_7060_();
		}
		return value instanceof Byte ? 1 : value instanceof Short ? 2 : value instanceof Integer ? 3 : value instanceof Float ? 5
				: value instanceof String ? 8 : value instanceof int[] ? (byte) 11 : 0;
	}

	public boolean m_128456_() {
		return this.tags.isEmpty();
	}

	public boolean m_128441_(String key) {
		return this.tags.containsKey(key);
	}

	public boolean m_128425_(String key, int type) {
		int actual = this.typeOf(key);
		return actual == type || type == 99 && actual >= 1 && actual <= 6;
	}

	/**
	 * Returns nothing, unlike the game's put, which returns the tag the key held before.
	 */
	public void m_128365_(String key, Tag tag) {
		this.tags.put(key, tag);
	}

	public void m_128359_(String key, String value) {
		this.tags.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		this.tags.put(key, (byte) (value ? 1 : 0));
	}

	public void m_128405_(String key, int value) {
		this.tags.put(key, value);
	}

	public void m_128350_(String key, float value) {
		this.tags.put(key, value);
	}

	public void m_128362_(String key, UUID value) {
		long most = value.getMostSignificantBits();
		long least = value.getLeastSignificantBits();
		this.tags.put(key, new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
	}

	public boolean m_128403_(String key) {
		return this.tags.get(key) instanceof int[] ints && ints.length == 4;
	}

	public UUID m_128342_(String key) {
		int[] ints = (int[]) this.tags.get(key);
		return new UUID((long) ints[0] << 32 | ints[1] & 0xFFFFFFFFL, (long) ints[2] << 32 | ints[3] & 0xFFFFFFFFL);
	}

	public float m_128457_(String key) {
		return this.m_128425_(key, 99) ? ((Number) this.tags.get(key)).floatValue() : 0.0F;
	}

	public boolean m_128471_(String key) {
		return this.m_128451_(key) != 0;
	}

	public int m_128451_(String key) {
		return this.m_128425_(key, 99) ? ((Number) this.tags.get(key)).intValue() : 0;
	}

	public String m_128461_(String key) {
		return this.m_128425_(key, 8) ? (String) this.tags.get(key) : "";
	}

	public CompoundTag m_128469_(String key) {
		return this.m_128425_(key, 10) ? (CompoundTag) this.tags.get(key) : new CompoundTag();
	}

	public ListTag m_128437_(String key, int type) {
		if (this.m_128425_(key, 9)) {
			ListTag list = (ListTag) this.tags.get(key);
			return list.isEmpty() || list.get(0).m_7060_() == type ? list : new ListTag();
		}
		return new ListTag();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && other.tags.equals(this.tags);
	}

	@Override
	public int hashCode() {
		return this.tags.hashCode();
	}
}
