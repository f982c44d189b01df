/*
 * Checks that Player counts right and wrong answers, adds signed steps to its x position (56 then
 * -112 gives -56) and scores correct minus incorrect.
 */
package Final;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PlayerTest
{
	@Test
	void keepsTheRecordOfItsAnswersAndSteps()
	{
		Player player = new Player("Ann", 0);
		player.rightAnswer();
		player.wrongAnswer();
		player.wrongAnswer();
		player.takeStep(56);
		player.takeStep(-112);
		assertEquals(-56, player.getImgX());
		assertEquals("Ann\nNumber Correct: 1\nNumber Incorrect: 2\nScore: -1", player.toString());
		assertEquals(-1, player.getScore());
	}
}
