import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A frame that hosts the conversion tabs; constructing it with an InstruView builds and shows the
 * window at once.
 */
public class ConversionPlugin  extends JFrame implements ActionListener, InstruViewPlugin{

//static block
//******************************************************************************
	private static final String VERSION = "0.11 (4-14-05)";


	static { //registers a factory with the plugin loader so it can create this plugin
		// Runs once, when the class is first initialized, so the "Conversion" factory is
		// registered only after something loads this class.
		InstruViewPluginLoader.pluginFactories.put("Conversion", new ConversionFactory());
	}
//Instance Variables 
//******************************************************************************
	private InstruView instruView = null;	
	private String name = "Conversion";
	
	/**
	 * Builds an untitled frame with no content and no close handling, and does not show it.
	 */
	public ConversionPlugin() {
		super();		
		}
			
//Constructor 
//******************************************************************************
	public ConversionPlugin(final InstruView instruView){
		super("Conversion v- "+VERSION);	//call parent constructor with String(title) param
		
		//make it so that closing this frame only closes this window and not the application 
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent we){
				// Disposing as well as hiding releases the frame's native resources; each factory
				// call builds a fresh frame, so a closed one is never reused.
				ConversionPlugin.this.close();
				}
			});
		getContentPane().setLayout(new BorderLayout() );

		JTabbedPane tabbPane = new JTabbedPane();
		// The panel receives this frame as its owner.
		JPanel wavelengthConversionPanel = new WavelengthConversionPanel(this);
		tabbPane.addTab("Wavelength", null, wavelengthConversionPanel, "Wavelength Conversion Panel");
		
		getContentPane().add(tabbPane, BorderLayout.CENTER);
		
			//make a button panel
			JPanel southPanel = new JPanel();
			southPanel.setLayout(new BoxLayout(southPanel, BoxLayout.X_AXIS) );
			// Glue placed before the button pushes Close to the right edge of the row.
			southPanel.add(Box.createHorizontalGlue());
				JButton button;
				button = new JButton("Close");
				// Must match the "close" string tested in actionPerformed.
				button.setActionCommand("close");
				button.addActionListener(this);
				button.setToolTipText("Close this window");
			southPanel.add(button);
		getContentPane().add(southPanel, BorderLayout.SOUTH);
		
	// Pack sizes the frame to its contents' preferred sizes before it is first shown.
	pack();
	setVisible(true);
	}//constructor


//Events
//******************************************************************************	
	public void actionPerformed(ActionEvent ae){	
		String cmd = ae.getActionCommand(); 	
		
		if( cmd.equals("")) { //                                      
			}//end if in
		
		else if( cmd.equals("") ){//                                   
			}
		else if( cmd.equals("close") ){//                                   
			close();
			}	
		else {//                                   
			// Unknown commands are only logged to standard error; nothing is thrown.
			System.err.println("Action Command not handeled in class ConversionPlugin...");
			System.err.println(cmd);
			}
		}//action performed		
	
	private void close(){
		setVisible(false);
		dispose();
		}
	

//Methods 
//******************************************************************************
	/** returns important information about this InstruView plugin, including documentation of its key features
	    *
	    */
		  public String[] getPluginInformation(){
		      String[] information = { 
		      						"Author : Jordan Ellis", 
		      						"Version : "+VERSION, 
		      						"",		      						
		      						"A plugin for converting this to that",
		                              };
			return information;
			}//getPluginInfo
		/** 
		 * receives new spectra data; this plugin does not use it
		    */
		  public void addSpectraData(SpectraData sd){
			}
		  public void addSpectraData(SpectraData[] sda){
			}
		  /**
		   * SDL loading is not used by this plugin
		   */
		  public void loadSDL(ExperimentData experimentData, File file){			
			}
		  public void loadSDL(ExperimentData experimentData){
			}		  
		/** Prints to the console
		    *
		    */
		  public void print(String message){
		      System.out.println(message);
		      }
  
     
//static inner class ConversionFactory
//******************************************************************************
	  static class ConversionFactory extends PluginFactory{
	  	  
	  	 
		  /**
		   * Every call builds and shows a new window; earlier windows are not tracked.
		   */
		  public InstruViewPlugin create(InstruView instruView){
	        return new ConversionPlugin(instruView);
	        }

		public String getExperimentType(){
			return "none";
			}
			  
	       /** returns information relevant to the plugin
	       *
	       */
		  public String[] getPluginInformation(){
		      String[] information = { 
		      						"Author : Jordan Ellis", 
		      						"Version : "+VERSION, 
		      						"",		      						
		      						"A plugin for converting this to that...",	                            
		                              };
			return information;
			}//getPluginInfo
	     
	  	}//PluginFactory inner class
				
}//class ConversionPlugin
