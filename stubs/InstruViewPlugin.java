// Stand-in for the host program's InstruViewPlugin type, which the host provides and this
// repository cannot have: only the methods that ConversionPlugin implements for its host.

import java.io.File;

public interface InstruViewPlugin {
	String[] getPluginInformation();
	void addSpectraData(SpectraData sd);
	void addSpectraData(SpectraData[] sda);
	void loadSDL(ExperimentData experimentData, File file);
	void loadSDL(ExperimentData experimentData);
	void print(String message);
}
