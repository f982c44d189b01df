package Final;

import java.awt.Graphics;
import java.awt.Point;

/*
 * This is the question class that generates a question
 */

public class Question
{
	/**
	 * Text such as "47/5", built from the two operands and the operator with no spaces.
	 */
	private String question;
	private String[] answers;
	private String correct;
	private int first, second;
	private char op;
	
	//***************************************************************************
	// This constructor takes in a string parameter that allows the creator to
	// choose the difficulty of the level
	//***************************************************************************
	
	public Question(String difficultyS)
	{
		// Only the first letter counts, in any case, so "Easy" and "e" pick the same level.
		char difficultyC = difficultyS.toLowerCase().charAt(0);

		// Redraws until a correct answer string exists. A zero second operand clears it, so no
		// question built here ever has 0 as its second number.
		do
		{
			switch (difficultyC)
			{
				case 'e':
					this.setUpEasy();
					break;
				case 'm':
					this.setUpMedium();
					break;
				case 'h':
					this.setUpHard();
					break;
				default:
					throw new IllegalArgumentException("Unknown difficulty: " + difficultyS);
			}
			
			question = "" + first + op + second;
			answers = new String[4];
			
			this.algorithmSelect();
			
			if (second == 0)
			{
				correct = null;
			}
		} while (correct == null);
	}
	
	//***************************************************************************
	// This constructor takes in a char parameter that allows the creator to
	// choose the difficulty of the level
	//***************************************************************************
	
	public Question(char difficultyC)
	{
		// isValid is never changed, so the loop ends only through the break below or an unknown level.
		boolean isValid = true;
		do
		{
			switch (difficultyC)
			{
				case 'e':
				case 'E':
					this.setUpEasy();
					break;
				case 'm':
				case 'M':
					this.setUpMedium();
					break;
				case 'h':
				case 'H':
					this.setUpHard();
					break;
				default:
					throw new IllegalArgumentException("Unknown difficulty: " + difficultyC);
			}
			
			// continue in a do-while jumps to the condition, which is always true, so this just
			// draws a new question.
			if (second ==0 && op == '/')
			{
				continue;
			}
			
			question = "" + first + op + second;
			answers = new String[4];
			
			this.algorithmSelect();
			
			if (second == 0)
			{
				correct = null;
			}
			if (correct != null)
			{
				break;
			}

		} while (isValid);
	}
	
	//***************************************************************************
	// This method is used in the constructor and will randomly generate easy math
	// questions using the numbers 0-9 and a random function that can be either
	// addition, or subtraction
	// Challenge: Two numbers < 10, one function. 
	//***************************************************************************
	private void setUpEasy()
	{
		do
		{
			// Math.random() is below 1, so both operands land in 0..9.
			first = (int)(Math.random()*10);
		}while (first >= 10);
		do
		{
			second = (int)(Math.random()*10);
		}while (second >= 10);
			
		switch ((int)(Math.random()*2))
		{
			case 0:
				op = '-';
				break;
			default:
				op = '+';
		}
		// Subtraction with a larger second operand is redrawn, so easy answers are never negative.
		if (op == '-' && first < second)
		{
			this.setUpEasy();
		}
	}
	//***************************************************************************
	// This method is used in the constructor and will randomly generate medium
	// math questions using numbers 10 to 49 and a random function that can be 
	// either addition, subtraction, or multiplication
	// Challenge: One bigger number< 50, and one number <10, one function than easy
	//***************************************************************************
	private void setUpMedium()
	{
		do
		{
			first = (int)(Math.random()*40) + 10; //10 to 49
		}while (first>50);
		do
		{
			second = (int)(Math.random()*10); //0 to 9
		}while (second >= 10);
		
		switch ((int)(Math.random()*3))
		{
			case 0:
				op = '*';
				break;
			case 1:
				op = '-';
				break;
			default:
				op = '+';
		}
		if (op == '-' && first < second)
		{
			this.setUpMedium();
		}
		// A zero second operand is redrawn, so medium and hard questions use 1..9. This also keeps
		// the divisor nonzero in setUpHard.
		if (second == 0)
		{
			this.setUpMedium();
		}
	}
	//***************************************************************************
	// This method is used in the constructor and will randomly generate hard
	// math questions using numbers 10 to 99 and a random function that can be
	// either addition, subtraction, multiplication, or division.
	// Challenge: One double digit number < 100, one number < 10.
	//***************************************************************************
	private void setUpHard()
	{	
		do
		{
			first = (int)(Math.random()*90) + 10; //10 to 99
		}while (first >= 100);
		do
		{
			second = (int)(Math.random()*10); //0 to 9
		}while (second >= 10);
		
		switch ((int)(Math.random()*4))
		{
			case 3:
				op = '+';
				break;
			case 2:
				op = '-';
				break;
			case 1:
				op = '*';
				break;
			default:
				op = '/';
		}
		// Division asks for a quotient and remainder, e.g. 47/5 gives "9, r: 2".
		if ((op == '-' || op == '/') && first < second)
		{
			this.setUpHard();
		}
		if (second == 0)
		{
			this.setUpHard();
		}
	}
	
	//***************************************************************************
	// This method is used to randomly select and uses one of eight methods used
	// to create three incorrect answers for the question
	//***************************************************************************
	private void algorithmSelect()
	{
		// Tries up to ten random schemes. If all fail, correct stays null and the constructor
		// draws a fresh question.
		int tries = 0;
		do
		{
			int alg = (int)(Math.random()*8);
			try
			{
				switch (alg)
				{
					case 1:
						this.algorithm1();
						break;
					case 2:
						this.algorithm2();
						break;
					case 3:
						this.algorithm3();
						break;
					case 4:
						this.algorithm4();
						break;
					case 5:
						this.algorithm5();
						break;
					case 6:
						this.algorithm6();
						break;
					case 7:
						this.algorithm7();
						break;
					default:
						this.algorithm0();
				}
			}
			catch (ArithmeticException e)
			{
				// Only division can throw here. Algorithms 5 to 7 shift the divisor, so second + i
				// - k can reach zero, e.g. second 1 and i 0 in algorithm5.
				System.out.println("Arithmetic Exception. Retrieving new Algorithm.");
				correct = null; //force the program to try again.
			}
		tries++;
		}while (correct == null && tries < 10);
	}
	//***************************************************************************
	// This algorithm called by algorithmSelect(). Generates the correct answer as
	// well as three incorrect answers.
	//***************************************************************************
	private void algorithm0()
	{
		// Writes four consecutive results around the true one, and the slot where the shift is
		// zero equals correct. Algorithms 0 to 3 shift first, 4 to 7 shift second, and the scheme
		// number mod 4 is the slot of the correct answer. Example: 7+3 with algorithm2 gives 8, 9,
		// 10, 11, with 10 in slot C.
		for (int i = 0; i < answers.length; i++)
		{
			switch (op)
			{
				case '-':
					answers[i] = "" + (first + i - second);
					correct = "" + (first - second);
					break;
				case '+':
					answers[i] = "" + (first + i + second);
					correct = "" + (first + second);
					break;
				case '/':
					answers[i] = "" + ((first + i)/second) + ", r: " + ((first + i)%second);
					correct = "" + (first / second) + ", r: " + (first % second);
					break;
				case '*':
					answers[i] = "" + ((first + i)*second);
					correct = "" + (first * second);
					break;
			}
		}	
	}
	//***************************************************************************
	// This algorithm called by algorithmSelect(). Generates the correct answer as
	// well as three incorrect answers.
	//***************************************************************************
	private void algorithm1()
	{
		for (int i = 0; i < answers.length; i++)
		{
			switch (op)
			{
				case '-':
					answers[i] = "" + (first + i - 1 - second);
					correct = "" + (first - second);
					break;
				case '+':
					answers[i] = "" + (first + i - 1 + second);
					correct = "" + (first + second);
					break;
				case '/':
					answers[i] = "" + ((first + i - 1)/second) + ", r: " + ((first + i - 1)%second);
					correct = "" + (first / second) + ", r: " + (first % second);
					break;
				case '*':
					answers[i] = "" + ((first + i - 1)*second);
					correct = "" + (first * second);
					break;
			}
		}	
	}
	//***************************************************************************
	// This method is called by algorithmSelect(). Generates the correct answer as
	// well as three incorrect answers.
	//***************************************************************************
	private void algorithm2()
	{
		for (int i = 0; i < answers.length; i++)
		{
			switch (op)
			{
				case '-':
					answers[i] = "" + (first + i - 2 - second);
					correct = "" + (first - second);
					break;
				case '+':
					answers[i] = "" + (first + i - 2 + second);
					correct = "" + (first + second);
					break;
				case '/':
					answers[i] = "" + ((first + i - 2)/second) + ", r: " + ((first + i - 2)%second);
					correct = "" + (first / second) + ", r: " + (first % second);
					break;
				case '*':
					answers[i] = "" + ((first + i - 2)*second);
					correct = "" + (first * second);
					break;
			}
		}	
	}
	//***************************************************************************
	// This method is called by algorithmSelect(). Generates the correct answer as
	// well as three incorrect answers.
	//***************************************************************************
	private void algorithm3()
	{
		for (int i = 0; i < answers.length; i++)
		{
			switch (op)
			{
				case '-':
					answers[i] = "" + (first + i - 3 - second);
					correct = "" + (first - second);
						break;
				case '+':
					answers[i] = "" + (first + i - 3 + second);
					correct = "" + (first + second);
					break;
				case '/':
					answers[i] = "" + ((first + i - 3)/second) + ", r: " + ((first + i - 3)%second);
					correct = "" + (first / second) + ", r: " + (first % second);
					break;
				case '*':
					answers[i] = "" + ((first + i - 3)*second);
					correct = "" + (first * second);
					break;
			}
		}	
	}
	//***************************************************************************
	// This method is called by algorithmSelect(). Generates the correct answer as
	// well as three incorrect answers.
	//***************************************************************************
	private void algorithm4()
	{
		// Shifts the second operand by 0..3, so slot A holds the correct answer. For '-', larger
		// shifts give smaller results.
		for (int i = 0; i < answers.length; i++)
		{
			switch (op)
			{
				case '-':
					answers[i] = "" + (first - (second + i));
					correct = "" + (first - second);
					break;
				case '+':
					answers[i] = "" + (first + (second + i));
					correct = "" + (first + second);
					break;
				case '/':
					answers[i] = "" + (first / (second + i)) + ", r: " + (first % (second + i));
					correct = "" + (first / second) + ", r: " + (first % second);
					break;
				case '*':
					answers[i] = "" + (first * (second + i));
					correct = "" + (first * second);
					break;
			}
		}	
	}
	/**
	 * Same as algorithm4 with the shift starting at -1, so slot B is correct.
	 */
	private void algorithm5()
	{
		for (int i = 0; i < answers.length; i++)
		{
			switch (op)
			{
				case '-':
					answers[i] = "" + (first - (second + i - 1));
					correct = "" + (first - second);
					break;
				case '+':
					answers[i] = "" + (first + (second + i - 1));
					correct = "" + (first + second);
					break;
				case '/':
					answers[i] = "" + (first/ (second + i - 1)) + ", r: " + (first%(second + i - 1));
					correct = "" + (first / second) + ", r: " + (first % second);
					break;
				case '*':
					answers[i] = "" + (first* (second + i - 1));
					correct = "" + (first * second);
					break;
			}
		}	
	}
	//***************************************************************************
	// This method is called by algorithmSelect(). Generates the correct answer as
	// well as three incorrect answers.
	//***************************************************************************
	private void algorithm6()
	{
		for (int i = 0; i < answers.length; i++)
		{
			switch (op)
			{
				case '-':
					answers[i] = "" + (first - (second + i - 2));
					correct = "" + (first - second);
					break;
				case '+':
					answers[i] = "" + (first + (second + i - 2));
					correct = "" + (first + second);
					break;
				case '/':
					answers[i] = "" + (first/ (second + i - 2)) + ", r: " + (first%(second + i - 2));
					correct = "" + (first / second) + ", r: " + (first % second);
					break;
				case '*':
					answers[i] = "" + (first* (second + i - 2));
					correct = "" + (first * second);
					break;
			}
		}	
	}
	//***************************************************************************
	// This method is called by algorithmSelect(). Generates the correct answer as
	// well as three incorrect answers.
	//***************************************************************************
	private void algorithm7()
	{
		for (int i = 0; i < answers.length; i++)
		{
			switch (op)
			{
				case '-':
					answers[i] = "" + (first - (second + i - 3));
					correct = "" + (first - second);
					break;
				case '+':
					answers[i] = "" + (first + (second + i - 3));
					correct = "" + (first + second);
					break;
				case '/':
					answers[i] = "" + (first/ (second + i - 3)) + ", r: " + (first%(second + i - 3));
					correct = "" + (first / second) + ", r: " + (first % second);
					break;
				case '*':
					answers[i] = "" + (first* (second + i - 3));
					correct = "" + (first * second);
					break;
			}
		}	
	}
	
	//***************************************************************************
	// The following methods allow the player to input their answer and/or it's  
	// designator. If it matches the correct answer, the method returns true. 
	// If not, it returns false.
	//***************************************************************************
	public boolean inputAnswer(int index)
	{
		// Compares strings, so the chosen slot must match correct character for character. An
		// index outside 0..3 throws ArrayIndexOutOfBoundsException.
		if (answers[index].equals(correct))
		{
			return true;
		}
		
		return false;
	}
	
	public boolean inputAnswer(char charAnswer)
	{
		// Any letter other than A to D leaves index at -1, and the lookup below throws
		// ArrayIndexOutOfBoundsException.
		int index = -1;
		switch (charAnswer)
		{
			case 'a':
			case 'A':
				index = 0;
				break;
			case 'b':
			case 'B':
				index = 1;
				break;
			case 'c':
			case 'C':
				index = 2;
				break;
			case 'd':
			case 'D':
				index = 3;
				break;
		}
		if (answers[index].equals(correct))
		{
			return true;
		}
		
		return false;
	}
	//***************************************************************************
	// This methods draws out the question would look like during the game
	//***************************************************************************
	public void paintQuestion(Graphics g, int x1, int y1)
	{
		// Two nested boxes 5 pixels apart. The question sits 25 pixels in, and answers start 55
		// pixels down, 20 apart, so D lands at y1+115.
		g.drawRect(x1, y1, 200, 200);
		g.drawRect(x1+5, y1+5, 190, 190);
		g.drawString(question, x1+25, y1+25);
		for (int i = 0; i < answers.length; i++)
		{
			switch (i)
			{
				case 0:
					g.drawString("A: " + answers[i], x1+35, y1+55+(20*i));
					break;
				case 1:
					g.drawString("B: " + answers[i], x1+35, y1+55+(20*i));
					break;
				case 2:
					g.drawString("C: " + answers[i], x1+35, y1+55+(20*i));
					break;
				case 3:
					g.drawString("D: " + answers[i], x1+35, y1+55+(20*i));
					break;
			}
		}
	}
	
	public void paintQuestionAt(Graphics g, int[] questionPoint, int[][] answerPoints)
	{
		// Expects four [x, y] pairs. A short or null array stops drawing silently, leaving
		// whatever was already drawn.
		try
		{
			g.drawString(question, questionPoint[0], questionPoint[1]);
			for (int i = 0; i < answers.length; i++ )
			{
				g.drawString(answers[i], answerPoints[i][0], answerPoints[i][1]);
			}
		}
		catch (Exception e) {}
	}
	
	public void paintQuestionAt(Graphics g, Point questionPt, Point[] answerPts)
	{
			// Unlike the array version, errors here propagate to the caller.
			g.drawString(question, questionPt.x, questionPt.y);
			for (int i = 0; i < answers.length; i++ )
			{
				g.drawString(answers[i], answerPts[i].x, answerPts[i].y);
			}

	}
	//***************************************************************************
	// The following methods return the strings from the array or question itself
	//***************************************************************************
	public String getQuestion()
	{
		return question;
	}
	public String[] getAnswers()
	{
		// Returns the internal array, so changes made by a caller alter what inputAnswer compares
		// against.
		return answers;
	}
	
	public String getAnswer(char ans)
	{
		// Letters other than A to D return an empty string.
		String returnString = "";
		switch (ans)
		{
			case 'a':
			case 'A':
				returnString = answers[0];
				break;
			case 'b':
			case 'B':
				returnString = answers[1];
				break;
			case 'c':
			case 'C':
				returnString = answers[2];
				break;
			case 'd':
			case 'D':
				returnString = answers[3];
				break;
		}
		return returnString;
	}
	
	public String getAnswer(int index)
	{
		String returnString = "";
		try
		{
			// An index outside 0..3 is swallowed and yields an empty string.
			returnString = answers[index];
		}
		catch (Exception e){}
		return returnString;
	}
	
	//***************************************************************************
	// This method prints out the question contained in the object
	//***************************************************************************
	
	public String toString()
	{
		String s = "Question: " + question + "\nAnswers:\n";
		// Expects answers to hold four entries, which every constructor leaves in place.
		s += "  A: " + answers[0] + "\n  B: " + answers[1] + "\n  C: " + answers[2] + "\n  D: " + answers[3] + "\nCorrect: " + correct;
		
		return s;
	}
}
