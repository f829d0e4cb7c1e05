// Stand-in for the host program's plug-in loader: only the map of factories, by name, that a
// plug-in's static block registers with.

import java.util.HashMap;
import java.util.Map;

public class InstruViewPluginLoader {
	public static Map<String, PluginFactory> pluginFactories = new HashMap<>();
}
