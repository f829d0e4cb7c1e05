/*
 * Tests that loading the plug-in class by name registers a "Conversion" factory, and that the
 * factory builds a visible window with five text fields. They also check that a number in any
 * field fills the others, that bad input marks only its own field "error", and that both Close and
 * a window-closing event dispose the window. Each test gets a fresh window from createWindow, and
 * disposeWindow disposes it afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives the plug-in as the host joins it: the class is loaded by name, and its registered
 * "Conversion" factory creates the window. Needs a display (run under xvfb-run).
 */
public class ConversionPluginTest {

	private JFrame frame;
	private List<JTextField> fields;

	@BeforeClass
	public static void pinLocale() {
		// The expected texts use a dot as the decimal separator, so fixing the default locale
		// keeps them independent of the machine running the tests.
		Locale.setDefault(Locale.US);
	}

	@Before
	public void createWindow() throws Exception {
		// Class.forName initializes the class, which runs its static block, so the factory is in
		// the map before the lookup below.
		Class.forName("ConversionPlugin");
		// invokeAndWait builds the window on the event thread and blocks until it is done, so
		// frame is set before the fields are collected.
		SwingUtilities.invokeAndWait(() ->
				frame = (JFrame) InstruViewPluginLoader.pluginFactories.get("Conversion").create(new InstruView()));
		// The fields are kept in depth-first component order, and the tests use that order as
		// indexes 0 to 4.
		fields = find(frame, JTextField.class);
	}

	@After
	public void disposeWindow() throws Exception {
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	@Test
	public void loadingTheClassRegistersTheConversionFactory() {
		assertTrue(InstruViewPluginLoader.pluginFactories.get("Conversion") instanceof ConversionPlugin.ConversionFactory);
	}

	@Test
	public void createShowsTheWindowWithItsWavelengthTab() {
		assertEquals("Conversion v- 0.11 (4-14-05)", frame.getTitle());
		assertTrue(frame.isVisible());
		assertEquals("Wavelength", find(frame, JTabbedPane.class).get(0).getTitleAt(0));
		assertEquals(5, fields.size());
	}

	@Test
	public void eachFieldConvertsIntoAllFive() throws Exception {
		enter(0, "250");
		// Entering 250 in field 0 gives 40000, 1.2E15, 114.40 and 4.96 in the other four fields.
		assertEquals(List.of("250", "40000", "1.2E15", "114.40", "4.96"), texts());
		// Slot 0 is null because field 0 is the one checked; feeding each other value of the 250
		// row back in must give 250 again.
		String[] entries = { null, "40000", "1.2E15", "114.4", "4.96" };
		for (int i = 1; i < entries.length; i++) {
			// Each field is reset to "0" so that a field the conversion leaves untouched fails the
			// contains check.
			SwingUtilities.invokeAndWait(() -> fields.forEach(field -> field.setText("0")));
			enter(i, entries[i]);
			assertEquals("from field " + i, "250", fields.get(0).getText());
			assertFalse("from field " + i, texts().contains("0"));
		}
	}

	@Test
	public void badEntryShowsErrorAndLeavesTheOthers() throws Exception {
		enter(0, "250");
		for (String bad : new String[] { "abc", "" }) {
			for (int i = 0; i < fields.size(); i++) {
				// The snapshot includes any "error" left by the previous entry, so each check
				// expects only field i to change.
				List<String> expected = new ArrayList<>(texts());
				enter(i, bad);
				expected.set(i, "error");
				assertEquals("field " + i + " with '" + bad + "'", expected, texts());
			}
		}
	}

	@Test
	public void closeHidesAndDisposesTheWindow() throws Exception {
		JButton close = find(frame, JButton.class).stream()
				.filter(b -> "Close".equals(b.getText())).findFirst().get();
		SwingUtilities.invokeAndWait(close::doClick);
		assertFalse(frame.isVisible());
		assertFalse(frame.isDisplayable());

		// This second window is disposed again by disposeWindow.
		createWindow();
		SwingUtilities.invokeAndWait(() ->
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		assertFalse(frame.isVisible());
		assertFalse(frame.isDisplayable());
	}

	private void enter(int field, String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			fields.get(field).setText(text);
			// postActionEvent fires the field's action listeners as pressing Enter would.
			fields.get(field).postActionEvent();
		});
	}

	private List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (JTextField field : fields) {
			texts.add(field.getText());
		}
		return texts;
	}

	/**
	 * A matching Container is both added and searched, so nested matches are found too.
	 */
	private static <T extends Component> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}
}
