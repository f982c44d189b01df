/*
 * Checks Question against its own text: each generated sum is parsed, range-checked for its level
 * and solved here, and the answer list must hold that result exactly once. Bad levels, letters and
 * indexes are also checked, and the drawing methods' text positions are read from a paint log.
 */
package Final;

import static Final.GameDriver.drawn;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class QuestionTest
{
	/**
	 * First operand, a one-character operator, then the second operand, with nothing else around
	 * them.
	 */
	private static final Pattern SUM = Pattern.compile("(\\d+)(.)(\\d+)");

	/** Many questions at the level, from both constructors, each checked against the sum in its own text. */
	@ParameterizedTest
	@CsvSource({ "Easy, 0, 9, 0, +-", "medium, 10, 49, 1, +-*", "Hard, 10, 99, 1, +-*/" })
	void makesQuestionsThatAcceptOnlyTheRightAnswer(String level, int low, int high, int lowSecond, String ops)
	{
		// Questions are random, so many rounds are drawn to reach the operators and ranges of each
		// level.
		for (int n = 0; n < 300; n++)
		{
			// The level is given both as a word and as its first letter; the lower-case medium row
			// expects case not to matter.
			for (Question question : new Question[] { new Question(level), new Question(level.charAt(0)) })
			{
				Matcher sum = SUM.matcher(question.getQuestion());
				assertTrue(sum.matches(), question.getQuestion());
				int first = Integer.parseInt(sum.group(1));
				char op = sum.group(2).charAt(0);
				int second = Integer.parseInt(sum.group(3));
				// Subtraction must never go below zero, and above Easy the second operand is at
				// least 1, so division never divides by zero.
				assertTrue(first >= low && first <= high && second >= lowSecond && second <= 9
						&& ops.indexOf(op) >= 0 && (op != '-' || first >= second), question.toString());

				// Division answers carry the remainder: 47/5 expects "9, r: 2".
				String right = op == '+' ? "" + (first + second) : op == '-' ? "" + (first - second)
						: op == '*' ? "" + (first * second) : first / second + ", r: " + first % second;
				int rights = 0;
				for (int i = 0; i < 4; i++)
				{
					boolean isRight = question.getAnswers()[i].equals(right);
					rights += isRight ? 1 : 0;
					assertEquals(isRight, question.inputAnswer(i));
					assertEquals(isRight, question.inputAnswer("abcd".charAt(i)));
					assertEquals(question.getAnswer(i), question.getAnswer("ABCD".charAt(i)));
				}
				// Exactly one of the four answers may be right.
				assertEquals(1, rights, question.toString());
				assertTrue(question.toString().startsWith("Question: " + question.getQuestion() + "\nAnswers:\n  A: "
						+ question.getAnswer('a')) && question.toString().endsWith("Correct: " + right));
			}
		}
	}

	@Test
	void refusesLevelsOtherThanEMHAndLettersAndIndexesOutsideAToD()
	{
		// The timeout fails the test if a bad level makes a constructor hang instead of throwing.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
			assertThrows(IllegalArgumentException.class, () -> new Question("x"));
			assertThrows(IllegalArgumentException.class, () -> new Question('x'));
		});
		Question question = new Question('H');
		// Past D, inputAnswer throws whether given a letter or an index, while getAnswer returns
		// an empty string.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> question.inputAnswer('e'));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> question.inputAnswer(4));
		assertEquals("", question.getAnswer('e'));
		assertEquals("", question.getAnswer(4));
	}

	@Test
	void drawsTheQuestionAndItsAnswers()
	{
		Question question = new Question("Hard");
		String[] answers = question.getAnswers();
		BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);

		// Drawn at (10, 20), the question must land at (35, 45), answer A at (45, 75) and D at
		// (45, 135).
		String boxed = GameDriver.paint(image, g -> question.paintQuestion(g, 10, 20));
		assertTrue(drawn(boxed, question.getQuestion(), 35, 45) && drawn(boxed, "A: " + answers[0], 45, 75)
				&& drawn(boxed, "D: " + answers[3], 45, 135), boxed);

		// Both forms of paintQuestionAt must put the question and each answer at the same given
		// places.
		int[][] at = { { 90, 192 }, { 90, 312 }, { 390, 192 }, { 390, 312 } };
		Point[] points = { new Point(90, 192), new Point(90, 312), new Point(390, 192), new Point(390, 312) };
		String byArrays = GameDriver.paint(image, g -> question.paintQuestionAt(g, new int[] { 370, 130 }, at));
		String byPoints = GameDriver.paint(image, g -> question.paintQuestionAt(g, new Point(370, 130), points));
		for (String log : new String[] { byArrays, byPoints })
		{
			assertTrue(drawn(log, question.getQuestion(), 370, 130), log);
			for (int i = 0; i < 4; i++)
			{
				assertTrue(drawn(log, answers[i], at[i][0], at[i][1]), log);
			}
		}

		// Too few answer places: the array form stops quietly, the Point form throws.
		assertDoesNotThrow(() -> question.paintQuestionAt(image.getGraphics(), new int[] { 0, 0 }, new int[1][2]));
		assertThrows(ArrayIndexOutOfBoundsException.class,
				() -> question.paintQuestionAt(image.getGraphics(), new Point(), new Point[] { new Point() }));
	}
}
