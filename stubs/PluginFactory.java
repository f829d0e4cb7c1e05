// Stand-in for the host program's PluginFactory type: the factory that a plug-in registers with
// InstruViewPluginLoader so that the host can create it.

public abstract class PluginFactory {
	public abstract InstruViewPlugin create(InstruView instruView);
	public abstract String getExperimentType();
	public abstract String[] getPluginInformation();
}
