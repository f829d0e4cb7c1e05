// Stand-in for the host program's SpectraData type; ConversionPlugin receives it and does not use it.

public class SpectraData {
}
