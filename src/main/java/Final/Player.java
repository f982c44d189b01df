package Final;

/*
 * This is the player class that creates a player object
 */
public class Player
{
	/**
	 * Starts at zero and moves by one per answer, so it equals numCorrect minus numIncorrect
	 * unless setScore overwrites it. It can go negative.
	 */
	private int score;
	private int numCorrect;
	private int numIncorrect;
	private int type;
	private String name;
	/**
	 * Drawing position of the player's icon. Both start at 0 until set.
	 */
	private int imgX, imgY;
	
	
	public int getImgX()
	{
		return imgX;

	}
	public void setImgX(int imgX)
	{
		this.imgX = imgX;

	}

	public int getImgY()
	{
		return imgY;

	}
	public void setImgY(int imgY)
	{
		this.imgY = imgY;

	}
	
	//***************************************************************************
	// This constructor takes in a string and a number and sets their value for 
	// a player object
	//***************************************************************************
	
	public Player(String name, int type)
	{
		this.name = name;
		numCorrect = 0;
		numIncorrect = 0;
		score = 0;
		this.type = type;
	}
	
	//***************************************************************************
	// Placeholder for choosing the character image from the player's type;
	// currently does nothing
	//***************************************************************************
	
	public void setImage()
	{
		// type is stored only for this switch, which has no cases yet, so every type falls to
		// default.
		switch (type)
		{
			default:
				break;
		}
	}
	
	//***************************************************************************
	// This method is activated when the player gets the question right and 
	// calculates the score
	//***************************************************************************
	
	public void rightAnswer()
	{
		numCorrect ++;
		score++;
	}
	
	//***************************************************************************
	// This method is activated when the player gets the question wrong and 
	// calculates the score
	//***************************************************************************
	
	public void wrongAnswer()
	{
		numIncorrect ++;
		score--;
	}
	
	//***************************************************************************
	// These methods set and/or retrieve the datum contained within the object
	//***************************************************************************	
	
	public int getScore()
	{
		return score;
	}

	public void setScore(int score)
	{
		this.score = score;
	}
	public int getNumCorrect()
	{
		return numCorrect;
	}
	
	public int getNumIncorrect()
	{
		return numIncorrect;
	}
	
	public String getName()
	{
		return name;
	}
	
	/**
	 * Moves the icon horizontally only. A negative value moves it back, and nothing here stops it
	 * at either edge.
	 */
	public void takeStep(int value)
	{
		imgX += value;
	}
	
	//***************************************************************************
	// These methods allow the player to demonstrate progress
	//***************************************************************************
	
	public String toString()
	{
		String str = "";
		str += name +"\n";
		str += "Number Correct: " + numCorrect + "\n";
		str += "Number Incorrect: " + numIncorrect + "\n";
		str += "Score: " + score;
	
		return str;
	}
}
