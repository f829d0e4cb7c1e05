// Stand-in for the host program's ExperimentData type; ConversionPlugin receives it and does not use it.

public class ExperimentData {
}
