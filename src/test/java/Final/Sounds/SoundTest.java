/*
 * Loads every sound id from 0 to 10, plays some once and loops id 1 before stopping it; id 11 is
 * past the last and must throw.
 */
package Final.Sounds;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SoundTest
{
	@Test
	void loadsAndPlaysTheSoundsById()
	{
		Sound sound = new Sound();
		for (int id = 0; id <= 10; id++)
		{
			assertNotNull(sound.getSound(id));
		}
		sound.playSound(0);
		sound.playSound(9);
		sound.playSound(10);
		sound.loopSound(1);
		sound.getSound(1).stop();
		assertThrows(IndexOutOfBoundsException.class, () -> sound.playSound(11));
	}
}
