/*
 * Plays the game as MathRace.main joins it, through GameDriver: start runs the program on its own
 * thread, answers the game-type, difficulty and name dialogs in order and returns the race panel,
 * whose private fields the tests read by reflection. Tests that need a finished race run
 * GameDriver.main in a child JVM through play. That main prints END with the closing message,
 * presses OK, then waits 10 s and exits with code 2, so exit code 0 shows the program ended
 * itself.
 */
package Final;

import static Final.GameDriver.answer;
import static Final.GameDriver.drawn;
import static Final.GameDriver.field;
import static Final.GameDriver.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The game as MathRace.main joins it, played through its dialogs, menus and letter boxes. */
class GameTest
{
	@AfterEach
	void closeWindows() throws Exception
	{
		// Disposed frames stop showing, so the next start, which takes the first showing JFrame
		// and dialog, cannot pick up one left by an earlier test.
		EventQueue.invokeAndWait(() -> Arrays.stream(Frame.getFrames()).forEach(Frame::dispose));
	}

	@Test
	void startsAOnePlayerGame() throws Exception
	{
		RacePanel panel = start("One Player", "Medium", "Ann");
		JFrame frame = (JFrame) panel.getTopLevelAncestor();
		JMenuBar menus = frame.getJMenuBar();
		assertEquals("OMFG MATH RACE!!!", frame.getTitle());
		assertEquals("File About", menus.getMenu(0).getText() + " " + menus.getMenu(1).getText());
		assertEquals("Ann Computer", name(panel, "p1") + " " + name(panel, "p2"));

		BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		String[] log = new String[1];
		// Painting runs on the event thread; the one-cell array carries the log out of the lambda,
		// which cannot assign a local.
		EventQueue.invokeAndWait(() -> log[0] = GameDriver.paint(image, panel::paintComponent));
		Question question = GameDriver.question(panel);
		// Medium questions read as two digits, an operator other than division, and one digit.
		assertTrue(question.getQuestion().matches("\\d\\d[-+*]\\d"), question.getQuestion());
		assertTrue(drawn(log[0], "MATH RACE", 5, 75) && drawn(log[0], "Question #1:", 40, 130)
				&& drawn(log[0], question.getQuestion(), 370, 130) && drawn(log[0], "D:", 341, 312)
				&& drawn(log[0], question.getAnswer('D'), 390, 312), log[0]);
		// Pixels sampled inside each racer and on the finish line must have exactly these colours
		// once alpha is masked off.
		assertEquals(0x00ffff, image.getRGB(28, 400) & 0xffffff, "player one's racer");
		assertEquals(0xff8000, image.getRGB(28, 445) & 0xffffff, "the computer's racer");
		assertEquals(0xffffff, image.getRGB(585, 425) & 0xffffff, "the finish line");
	}

	@ParameterizedTest
	@CsvSource({ "0, 0, Welcome to the Math Race!", "0, 1, Controls!", "1, 0, Credits:" })
	void menuItemsShowTheirDialogs(int menu, int item, String text) throws Exception
	{
		RacePanel panel = start("One Player", "Easy", "Ann");
		JMenuBar menus = ((JFrame) panel.getTopLevelAncestor()).getJMenuBar();
		// invokeLater rather than invokeAndWait, so this thread stays free to find and answer the
		// dialog the item opens.
		EventQueue.invokeLater(menus.getMenu(menu).getItem(item)::doClick);
		JDialog dialog = GameDriver.waitFor(GameDriver::showingDialog);
		String message = (String) GameDriver.find(dialog, JOptionPane.class, null).getMessage();
		answer(dialog, "OK");
		assertTrue(message.startsWith(text), message);
	}

	@Test
	void onePlayerMovesByAnswersWhileTheComputerMovesEveryTurn() throws Exception
	{
		RacePanel panel = start("One Player", "Easy", "Ann");
		// A click away from all four letter boxes changes neither racer nor the question count.
		GameDriver.click(panel, new Point(200, 175));
		assertRace(panel, 0, 0, 0);
		// The computer steps 56 every turn whatever Ann answers: wrong gives 0 and 56, right gives
		// 56 and 112, and a second wrong sends Ann back to 0 while the computer reaches 168.
		answer(panel, false);
		assertRace(panel, 0, 56, 1);
		answer(panel, true);
		assertRace(panel, 56, 112, 2);
		answer(panel, false);
		assertRace(panel, 0, 168, 3);
	}

	@Test
	void twoPlayersTakeTurns() throws Exception
	{
		RacePanel panel = start("Two Players", "Hard", "Ann", "Ben");
		assertEquals("Ann Ben", name(panel, "p1") + " " + name(panel, "p2"));
		// Turns alternate, Ann then Ben: Ann right reaches 56, Ben wrong stays at 0, Ann wrong
		// falls back to 0, Ben right reaches 56.
		answer(panel, true);
		assertRace(panel, 56, 0, 1);
		answer(panel, false);
		assertRace(panel, 56, 0, 2);
		answer(panel, false);
		assertRace(panel, 0, 0, 3);
		answer(panel, true);
		assertRace(panel, 0, 56, 4);
	}

	@Test
	void cancelOnDifficultyKeepsEasy() throws Exception
	{
		RacePanel panel = start("One Player", "Cancel", "Ann");
		// Easy questions are one digit, plus or minus, one digit.
		assertEquals("E", field(panel, "difficulty"));
		assertTrue(GameDriver.question(panel).getQuestion().matches("\\d[-+]\\d"));
	}

	@Test
	void cancelOnGameTypeEndsTheProgram() throws Exception
	{
		// With no race nothing prints END, yet the program must still exit with code 0.
		assertFalse(play("R", "Cancel").contains("END"));
	}

	@ParameterizedTest
	@CsvSource({
			"R, 'One Player,Easy,Ann', It is a Tie!",
			"W, 'One Player,Easy,Ann', You Win Computer!",
			"RW, 'Two Players,Easy,Ann,Ben', You Win Ann!",
			"W, 'Two Players,Easy,Ann,Ben', You Lose"
	})
	void theRaceEndsWithItsMessage(String moves, String answers, String message) throws Exception
	{
		// The moves string goes first because GameDriver.main reads it from args[0]; RW gives Ann
		// every right answer and Ben every wrong one.
		assertTrue(play((moves + "," + answers).split(",")).contains("END " + message));
	}

	/** Plays in a child JVM, which the program itself must end with exit code 0. */
	private static String play(String... args) throws Exception
	{
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), GameDriver.class.getName()));
		command.addAll(Arrays.asList(args));
		Process game = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Reading all output before waitFor keeps the child from blocking on a full pipe, and the
		// merged stderr puts any stack trace in the failure message.
		String out = new String(game.getInputStream().readAllBytes());
		assertEquals(0, game.waitFor(), out);
		return out;
	}

	private static void assertRace(RacePanel panel, int p1X, int p2X, int questionCount) throws Exception
	{
		assertEquals(List.of(p1X, p2X, questionCount),
				List.of(field(panel, "p1X"), field(panel, "p2X"), field(panel, "questionCount")));
	}

	private static String name(RacePanel panel, String player) throws Exception
	{
		return ((Player) field(panel, player)).getName();
	}
}
