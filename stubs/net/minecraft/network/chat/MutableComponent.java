// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.*;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;
	private final Object[] args;
	private final Set<ChatFormatting> formatting = EnumSet.noneOf(ChatFormatting.class);

	MutableComponent(String text, boolean translatable, Object[] args) {
		this.text = text;
		this.translatable = translatable;
		this.args = args;
	}

	/**
	 * A second color joins the first here; the host's style keeps only the last color given.
	 */
	public MutableComponent m_130940_(ChatFormatting format) {
		this.formatting.add(format);
		return this;
	}

	// Stand-in hook: the formatting given through m_130940_.
	public Set<ChatFormatting> formatting() {
		return this.formatting;
	}

	@Override
	public String getString() {
		String own = this.text;
		if (this.translatable && this.args.length > 0) {
			own += Stream.of(this.args).map(arg -> arg instanceof Component c ? c.getString() : String.valueOf(arg))
					.collect(Collectors.joining(", ", "(", ")"));
		}
		return own;
	}
}
