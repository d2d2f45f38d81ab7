// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts mixed element types, unlike the game's list.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public byte m_7060_() {
		return 9;
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		this.forEach(tag -> copy.add(tag.m_6426_()));
		return copy;
	}

	public CompoundTag m_128728_(int index) {
		return index >= 0 && index < this.size() && this.get(index) instanceof CompoundTag compound ? compound : new CompoundTag();
	}
}
