// Stand-in for the host program that loads plug-ins, and the program's start: main does the host's
// part and no more. Loading ConversionPlugin runs its static block, which registers the
// "Conversion" factory; creating the plug-in from that factory builds and shows its window.

public class InstruView {
	public static void main(String[] args) throws ClassNotFoundException {
		Class.forName("ConversionPlugin");
		InstruViewPluginLoader.pluginFactories.get("Conversion").create(new InstruView());
	}
}
