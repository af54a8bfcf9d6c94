// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent: a literal, or a key filled from the loaded lang.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	public final List<ChatFormatting> styles = new ArrayList<>();

	MutableComponent(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	/**
	 * Only listed here; Minecraft merges the formats into a Style.
	 */
	public MutableComponent withStyle(ChatFormatting... formats) {
		styles.addAll(Arrays.asList(formats));
		return this;
	}

	@Override
	public String getString() {
		if (args == null)
			return text;
		Object[] filled = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
		// String.format here, not Minecraft's own translation parser.
		return String.format(Language.ENTRIES.getOrDefault(text, text), filled);
	}
}
