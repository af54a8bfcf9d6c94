// Stand-in for Minecraft's net.minecraft.locale.Language: the loaded en_us entries.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
	public static final Map<String, String> ENTRIES = new HashMap<>();
}
