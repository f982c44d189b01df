/*
 * Loads eleven audio clips from resources beside this class into a list, in a fixed order, so
 * callers pick a clip by its list index. The constructor does all loading up front; afterwards the
 * getter and the play and loop methods only look clips up by index.
 */
package Final.Sounds;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;
import java.util.ArrayList;

//**********************************************************************************
//GATHER ALL SOUNDS IN HERE USING AN ARRAY LIST AND DECLARE THEM ACCORDING TO INTEGER
//**********************************************************************************
public class Sound{

	/**
	 * Scratch holders reused for each clip; after the constructor they keep the last one loaded.
	 */
	private URL url = null;
	private AudioClip sound = null;
	private ArrayList<AudioClip> sfx;
	
	public Sound()
	{	
		// The order of the add calls fixes each clip's index, so inserting a clip mid-list shifts
		// every later index that callers pass.
		sfx = new ArrayList<AudioClip>();
		
		//0
		url = getClass().getResource("countdown.mid");
		sound = Applet.newAudioClip(url);
		sfx.add(sound);
		
		//1
		url = getClass().getResource("Layla.mid");
		sound = Applet.newAudioClip(url);
		sfx.add(sound);
		
		//2
		url = getClass().getResource("gangsta.mid");
		sound = Applet.newAudioClip(url);
		sfx.add(sound);
		
		//3
		url = getClass().getResource("life.mid");
		sound = Applet.newAudioClip(url);
		sfx.add(sound);
		
		//4
		url = getClass().getResource("champions.mid");
		sound = Applet.newAudioClip(url);
		sfx.add(sound);
		
		//5
		url = getClass().getResource("dust.mid");
		sound = Applet.newAudioClip(url);
		sfx.add(sound);
		
		//6
		url = getClass().getResource("tiger.mid");
		sound = Applet.newAudioClip(url);
		sfx.add(sound);
		
		//7
		url = getClass().getResource("jiggy.mid");
		sound = Applet.newAudioClip(url);
		sfx.add(sound);
		
		//8
		url = getClass().getResource("justThe2.mid");
		sound = Applet.newAudioClip(url);
		sfx.add(sound);
		
		//9
		url = getClass().getResource("ring.WAV");
		sound = Applet.newAudioClip(url);
		sfx.add(sound);
		
		//10
		url = getClass().getResource("death.WAV");
		sound = Applet.newAudioClip(url);
		sfx.add(sound);
		
	}
	
	public AudioClip getSound(int index)
	{
		// An index outside 0 to 10 throws IndexOutOfBoundsException from ArrayList.get.
		return sfx.get(index);
	}
	
	public void playSound(int index)
	{
		sfx.get(index).play();
	}
	
	public void loopSound(int index)
	{
		// Unlike play, loop repeats the clip continuously.
		sfx.get(index).loop();
	}

}
