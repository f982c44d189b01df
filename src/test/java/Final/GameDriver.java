package Final;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.DebugGraphics;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Plays the game as a user does: answers its dialogs, clicks its letter boxes and reads the race
 * panel's state. Its main plays a whole race in a child JVM, prints the closing message and lets
 * the program end it: java Final.GameDriver MOVES ANSWER..., where MOVES is a cycle of R (right)
 * and W (wrong) answers and each ANSWER is picked or typed in the next dialog, or is "Cancel".
 */
public class GameDriver
{
	/** A point inside each black letter box, A to D, near its lower edge. */
	static final Point[] BOXES = {
			new Point(65, 198), new Point(65, 318), new Point(365, 198), new Point(365, 318)
	};

	public static void main(String[] args) throws Exception
	{
		try
		{
			RacePanel panel = start(Arrays.copyOfRange(args, 1, args.length));
			for (int turn = 0; turn < 200 && showingDialog() == null; turn++)
			{
				answer(panel, args[0].charAt(turn % args[0].length()) == 'R');
			}
			JDialog end = showingDialog();
			System.out.println("END " + find(end, JOptionPane.class, null).getMessage());
			answer(end, "OK");
			Thread.sleep(10000);
		}
		finally
		{
			System.exit(2);
		}
	}

	/** Starts the program as its main does, answers its dialogs in order and returns the race panel. */
	static RacePanel start(String... answers) throws Exception
	{
		new Thread(() -> MathRace.main(new String[0])).start();
		for (String answer : answers)
		{
			answer(waitFor(GameDriver::showingDialog), answer);
		}
		JFrame frame = (JFrame) waitFor(() -> Arrays.stream(JFrame.getFrames())
				.filter(window -> window instanceof JFrame && window.isShowing()).findFirst().orElse(null));
		return (RacePanel) frame.getContentPane().getComponent(0);
	}

	/** Picks or types the answer in a dialog and presses OK, or presses Cancel. */
	static void answer(JDialog dialog, String answer) throws Exception
	{
		EventQueue.invokeAndWait(() -> {
			JComboBox<?> box = find(dialog, JComboBox.class, null);
			JTextField field = find(dialog, JTextField.class, null);
			if (box != null)
			{
				box.setSelectedItem(answer);
			}
			else if (field != null)
			{
				field.setText(answer);
			}
			find(dialog, AbstractButton.class, answer.equals("Cancel") ? answer : "OK").doClick();
		});
	}

	/** Clicks the right letter box, or a wrong one, and waits until the panel has handled the click. */
	static void answer(RacePanel panel, boolean right) throws Exception
	{
		int index = 0;
		while (!question(panel).inputAnswer(index))
		{
			index++;
		}
		click(panel, BOXES[right ? index : (index + 1) % 4]);
	}

	static void click(RacePanel panel, Point at) throws Exception
	{
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new MouseEvent(panel,
				MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, at.x, at.y, 1, false));
		EventQueue.invokeAndWait(() -> {});
	}

	static Question question(RacePanel panel) throws Exception
	{
		return ((Question[]) field(panel, "questions"))[(Integer) field(panel, "questionCount")];
	}

	static Object field(RacePanel panel, String name) throws Exception
	{
		Field field = RacePanel.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(panel);
	}

	static JDialog showingDialog()
	{
		return (JDialog) Arrays.stream(Window.getWindows())
				.filter(window -> window instanceof JDialog && window.isShowing()).findFirst().orElse(null);
	}

	static <T> T waitFor(Supplier<T> what) throws InterruptedException
	{
		for (int tries = 0; tries < 200; tries++)
		{
			T found = what.get();
			if (found != null)
			{
				return found;
			}
			Thread.sleep(50);
		}
		throw new IllegalStateException("nothing showed within 10 s");
	}

	/** The first component of the type, and a button also of the text, anywhere inside root. */
	static <T> T find(Container root, Class<T> type, String text)
	{
		for (Component component : root.getComponents())
		{
			if (type.isInstance(component)
					&& (text == null || text.equals(((AbstractButton) component).getText())))
			{
				return type.cast(component);
			}
			T found = component instanceof Container ? find((Container) component, type, text) : null;
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}

	/** Paints onto the image through a logging Graphics and returns what it drew, where. */
	static String paint(BufferedImage image, Consumer<Graphics> painter)
	{
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		DebugGraphics.setLogStream(new PrintStream(log, true));
		DebugGraphics graphics = new DebugGraphics(image.getGraphics());
		graphics.setDebugOptions(DebugGraphics.LOG_OPTION);
		painter.accept(graphics);
		return log.toString();
	}

	/** Whether the paint log shows the text drawn at x, y. */
	static boolean drawn(String log, String text, int x, int y)
	{
		return log.contains("\"" + text + "\" at: " + new Point(x, y));
	}
}
