/*
 * Shows a fixed reference table of wavelengths from 200 to 700 nm with their wave number,
 * frequency, energy in kcal/mole and energy in eV, then a bottom row of five editable fields in
 * the same column order. Pressing Enter in a field sends an action whose command is that field's
 * name. actionPerformed routes it to a parser that turns the typed value into nanometres, and
 * nanometerTo(float) then rewrites all five fields from that one value. Nanometres are thus the
 * hub unit, so even the field the user typed into is reformatted, while a value that fails to
 * parse puts "error" only in that field.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class WavelengthConversionPanel extends JPanel implements ActionListener {

private ConversionPlugin conversionPlugin = null;

/**
 * tf1 to tf5 hold nanometres, wave number, frequency, kcal/mole and eV, matching the header label
 * order; each field's action command is its own name.
 */
private JTextField tf1 = null;
private JTextField tf2 = null;
private JTextField tf3 = null;
private JTextField tf4 = null;
private JTextField tf5 = null;

public WavelengthConversionPanel(){
	};
	
	public WavelengthConversionPanel(final ConversionPlugin conversionPlugin){
		this.conversionPlugin = conversionPlugin;
		
		setLayout(new BorderLayout());
		JPanel panel = new JPanel();
		// Zero rows lets the grid grow while keeping five columns, so components fill left to
		// right, row by row: five headers, eleven table rows, then the five text fields as the
		// last row. The order of the add calls alone sets each cell's position.
		panel.setLayout(new GridLayout(0,5));
		
		//make labels
		JLabel label = new JLabel("<html><font color=blue>Wavelength (nm)</font>");
		panel.add(label);
		label = new JLabel("<html><font color=blue> Wave number (cm<sup>-1</sup>) </font>");
		panel.add(label);
		label = new JLabel("<html><font color=blue> Frequency (sec<sup>-1</sup>) </font>");
		panel.add(label);		
		label = new JLabel("<html><font color=blue>Energy (kcal/mole)</font>");
		panel.add(label);
		label = new JLabel("<html><font color=blue>Energy (eV)</font>");
		panel.add(label);
		
		// The table values are fixed strings and are not computed, so changing the constants in
		// nanometerTo does not change them; for example 200 nm gives 1 / 2E-5 cm = 50,000 cm-1.
		label = new JLabel("<html><font color=black>200</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>50,000</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>1.5 x 10<sup>15</sup></font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>143.0</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>6.20</font>");
		panel.add(label);

		label = new JLabel("<html><font color=black>250</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>40,000</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>1.2 x 10<sup>15</sup></font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>114.4</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>4.96</font>");
		panel.add(label);

		label = new JLabel("<html><font color=black>300</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>33,333</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>1.0 x 10<sup>15</sup></font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>95.3</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>4.13</font>");
		panel.add(label);
		
		label = new JLabel("<html><font color=black>350</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>28,571</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>8.7 x 10<sup>14</sup></font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>81.7</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>3.54</font>");
		panel.add(label);
		
		label = new JLabel("<html><font color=black>400</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>25,000</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>7.5 x 10<sup>14</sup></font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>71.5</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>3.10</font>");
		panel.add(label);
		
		label = new JLabel("<html><font color=black>450</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>22,222</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>6.6 x 10<sup>14</sup></font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>63.5</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>2.75</font>");
		panel.add(label);
		
		label = new JLabel("<html><font color=black>500</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>20,000</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>6.0 x 10<sup>14</sup></font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>57.2</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>2.48</font>");
		panel.add(label);
		
		label = new JLabel("<html><font color=black>550</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>18,182</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>5.4 x 10<sup>14</sup></font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>52.0</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>2.25</font>");
		panel.add(label);
		
		label = new JLabel("<html><font color=black>600</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>16,666</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>5.0 x 10<sup>14</sup></font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>47.7</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>2.07</font>");
		panel.add(label);
		
		label = new JLabel("<html><font color=black>650</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>15,385</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>4.6 x 10<sup>14</sup></font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>44.0</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>1.91</font>");
		panel.add(label);
		
		label = new JLabel("<html><font color=black>700</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>14,286</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>4.2 x 10<sup>14</sup></font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>40.8</font>");
		panel.add(label);
		label = new JLabel("<html><font color=black>1.77</font>");
		panel.add(label);
		
		// Each field starts at "0". Float division by zero does not throw, so converting a 0 gives
		// infinite or zero results rather than "error".
		tf1 = new JTextField(  "0" );
		tf1.addActionListener(this);
		tf1.setActionCommand("tf1");
		tf1.setForeground(Color.red);
		panel.add(tf1);
		tf2 = new JTextField(  "0" );
		tf2.addActionListener(this);
		tf2.setActionCommand("tf2");
		tf2.setForeground(Color.red);
		panel.add(tf2);
		tf3 = new JTextField(  "0" );
		tf3.addActionListener(this);
		tf3.setActionCommand("tf3");
		tf3.setForeground(Color.red);
		panel.add(tf3);
		tf4 = new JTextField(  "0" );
		tf4.addActionListener(this);
		tf4.setActionCommand("tf4");
		tf4.setForeground(Color.red);
		panel.add(tf4);
		tf5 = new JTextField(  "0" );
		tf5.addActionListener(this);
		tf5.setActionCommand("tf5");
		tf5.setForeground(Color.red);
		panel.add(tf5);
		
		JScrollPane scrollPane = new JScrollPane(panel);
		add(scrollPane,BorderLayout.CENTER);
			
		}
	
	/**
	 * Only the five field commands are handled; any other command is printed to standard error and
	 * no field changes.
	 */
	public void actionPerformed(ActionEvent ae){
		String cmd = ae.getActionCommand();
		
		if( cmd.equals("tf1")){//
			nanometerTo();			
			}	
		else if( cmd.equals("tf2")){
			wavenumberTo();
			}
		else if( cmd.equals("tf3")){
			frequencyTo();
			}
		else if( cmd.equals("tf4")){
			kcalTo();
			}
		else if( cmd.equals("tf5")){
			evTo();
			}
		else {//                                   
			System.err.println("Action Command not handeled in class WavelengthConversionPanel...");
			System.err.println(cmd);
			}
		}//action performed	

	private void nanometerTo(){
		float nm;
		try {
				// Only a NumberFormatException is caught; a parsed value goes straight to the
				// conversion with no range check.
				nm = Float.parseFloat( tf1.getText()  );
				nanometerTo( nm );
				}
			catch( NumberFormatException nfe ) { tf1.setText("error"); }
		}//nanometer to	
	
	private void nanometerTo(float nm){
		
		float wavenumber;
		float frequency;
		float kcal;
		float eV;
		
				// A single formatter is reused for all five fields, and each applyPattern call
				// replaces the previous pattern before that field is formatted.
				NumberFormat nf = NumberFormat.getInstance();
				DecimalFormat df = (DecimalFormat)nf;
				df.setDecimalSeparatorAlwaysShown( true ); 
				// The pattern "0" shows whole nanometres, so 249.9 typed or derived is shown as
				// 250.
				df.applyPattern("0"); 
				String value = df.format( nm );//reformat
				tf1.setText( value );
		
				// nm * 1E-7 is the wavelength in centimetres, and its reciprocal is the wave
				// number in cm-1: 250 nm gives 2.5E-5 cm and 40,000.
				wavenumber = 1 / (nm*1E-7f);
				df.applyPattern("0.#"); //reformat
				value = df.format( wavenumber );
				tf2.setText( value );
				
				// 3E10 is used as the speed of light in cm per second, so dividing it by the
				// wavelength in cm gives 1.2E15 for 250 nm, which the pattern "0.0E00" shows as
				// 1.2E15.
				frequency = 3E10f / (nm*1E-7f);
				df.applyPattern("0.0E00"); //reformat
				value = df.format( frequency );
				tf3.setText( value );
				
				// 28600 / nm gives kcal/mole: 250 nm gives 114.4, shown as 114.40.
				kcal = 28600f / nm;
				df.applyPattern("0.00"); //reformat
				value = df.format( kcal );
				tf4.setText( value );
				
				// eV is derived from the wave number computed above, so that step must come first:
				// 40,000 / 8066.3 is about 4.96.
				eV = wavenumber/8066.3f;
				df.applyPattern("0.00"); //reformat
				value = df.format( eV );
				tf5.setText( value );						
				
		}//nanometer to	
		
	/**
	 * The inverse of the wave number step: 40,000 cm-1 times 1E-7 is 0.004, and 1 / 0.004 gives
	 * 250 nm.
	 */
	private void wavenumberTo(){
		float nm;
		float wavenumber;
		
			try{
				wavenumber = Float.parseFloat( tf2.getText()  );
				nm = 1 / (wavenumber*1E-7f);
				nanometerTo( nm );
			}
			catch( NumberFormatException nfe ) { tf2.setText("error"); }	
		}//wavenumberTo
		
	private void frequencyTo(){
		float nm;
		float wavelengthInCm;
		
			try{
				float frequency = Float.parseFloat( tf3.getText()  );
				// 1.2E15 s-1 gives a wavelength of 2.5E-5 cm, and dividing that by 1E-7 gives
				// 250 nm.
				wavelengthInCm = 3E10f / frequency;
				nm = wavelengthInCm / 1E-7f;
				nanometerTo( nm );
			}
			catch( NumberFormatException nfe ) { tf3.setText("error"); }	
		}//frequencyTo
		
	/**
	 * Inverts the kcal step with the same constant: 114.4 kcal/mole gives 28600 / 114.4 = 250 nm.
	 */
	private void kcalTo(){
		float nm;
			try{
				float kcal = Float.parseFloat( tf4.getText()  );
				nm = 28600f / kcal;
				nanometerTo( nm );
			}
			catch( NumberFormatException nfe ) { tf4.setText("error"); }	
		}//kcalTo	
		
	/**
	 * Goes through wave number: 4.96 eV times 8066.3 is about 40,008.8 cm-1, which gives about
	 * 249.9 nm and is shown as 250 after the round trip.
	 */
	private void evTo(){
		float nm;
		float wavenumber;
			try{
				float eV = Float.parseFloat( tf5.getText()  );
				wavenumber = eV * 8066.3f;
				nm = 1 / (wavenumber*1E-7f);
				nanometerTo( nm );
			}
			catch( NumberFormatException nfe ) { tf5.setText("error"); }	
		}//evTo	
			
	}//wavelength/frequenct conversion panel
