package Final;

import Final.Sounds.Sound;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class RacePanel extends JPanel
{

	private final int PANEL_WIDTH = 610;
	private final int PANEL_HEIGHT = 500;
	private final int QUESTIONS = 100;

	private final ImageIcon MEGA = new ImageIcon(getClass().getResource("finalStuff/MM/x14.gif"));
	private final ImageIcon BASS = new ImageIcon(getClass().getResource("finalStuff/MM/Bass.gif"));
	private final ImageIcon FINISH = new ImageIcon(getClass().getResource("finalStuff/MM/FinishLine.jpg"));

	private final Color myColorBlue = new Color(0, 128, 255);
	private Player p1, p2;
	private Question[] questions;
	private String[] gameChoices = {
			"One Player", "Two Players"
	};
	private String[] gameDifficulty = {
			"Easy", "Medium", "Hard"
	};
	private String difficulty;

	private boolean playerTurn, isComputer, atFinishLine;
	private int questionCount, p1X, p1Y, p2X, p2Y;

	private Sound sound;

	public RacePanel()
	{
		questions = new Question[QUESTIONS];
		p1X = 0;
		p1Y = 380;
		p2X = 0;
		p2Y = 425;
		
		playerTurn = true;
		sound = new Sound();
		sound.playSound(0);

		// Cancelling or closing the dialog returns null, which matches neither choice, so the
		// program exits.
		Object choice = JOptionPane.showInputDialog(null, "Pick number of players", "Game Type", JOptionPane.ERROR_MESSAGE, null, gameChoices, "Select Number of players");
		
		// This compares by reference. It works because the dialog returns the selected element of
		// gameChoices itself.
		if(choice == "One Player")
		{
			// Difficulty must be chosen before the game setup, because every Question is built
			// from difficulty.
			setDifficulty();
			isComputer = true;
			onePlayerGame();
		}
		else if(choice == "Two Players")
		{
			setDifficulty();
			isComputer = false;
			twoPlayerGame();
		}
		else
			System.exit(0);
		
		setPreferredSize(new Dimension(PANEL_WIDTH, PANEL_HEIGHT));
		addMouseListener(new MousePadListener());
		setFocusable(true);
		
	}//END Main Class Constructor
	
	//Check Difficulty of Math
	private String setDifficulty()
	{
		// If the dialog is cancelled, the result is null and matches no option, so "E" stays the
		// default.
		difficulty = "E";
		Object choice = JOptionPane.showInputDialog(null, "Pick difficulty", "Chose Option", JOptionPane.ERROR_MESSAGE, null, gameDifficulty, "Select Number of players");
		
		if(choice == "Easy")
		{
			System.out.println("Easy");
			difficulty = "E";
		}
		else if(choice == "Medium")
		{
			System.out.println("Medium");
			difficulty = "M";
		}
		else if(choice == "Hard")
		{
			System.out.println("Hard");
			difficulty = "H";
		}
		
		return difficulty;
	}//ENDMETHODSetDifficulty
	
	//ESTABLISH A ONE PLAYER GAME
	private void onePlayerGame()
	{
		
		p1 = new Player(JOptionPane.showInputDialog(this, "What is your name?"),0);
		p2 = new Player("Computer",0);
		questionCount = 0;
		
		for(int i = 0; i < QUESTIONS ; i++)
		{
			// All 100 questions are made up front at the chosen difficulty. Both players draw from
			// this one pool.
			questions[i] = new Question(difficulty);
		}
		
		System.out.println(p1.getName());
		System.out.println(p2.getName());
	}//ENDMETHODonePlayerGame
	
	//ESTABLISH TWO PLAYER GAME
	private void twoPlayerGame()
	{
		
		p1 = new Player(JOptionPane.showInputDialog(this, "What is your name player one?"),0);
		p2 = new Player(JOptionPane.showInputDialog(this, "What is your name player two?"),0);
		questionCount = 0;
		
		for(int i = 0; i < QUESTIONS ; i++)
		{
			questions[i] = new Question(difficulty);
		}
		
		System.out.println(p1.getName());
		System.out.println(p2.getName());
	}//ENDMETHODtwoPlayerGame
	
	@Override
    public void paintComponent(Graphics page)
    {
        super.paintComponent(page);
        Font myFont = new Font("Dialog", Font.BOLD, 50);
        Font titleFont = new Font("Dialog", Font.BOLD, 100);

        page.setFont(titleFont);
        page.setColor(Color.red);
        page.drawString("MATH RACE", 5, 75);

        page.setFont(myFont);

        drawChoices(page);

        //IGNORES ANY ERROR WHILE DRAWING THE CURRENT QUESTION
        try
        {
        	if(!atFinishLine)
        	{
                drawQuestion(page);
        	}
			
		}
		catch (Exception e){}

        drawTheTrack(page);
        MEGA.paintIcon(this, page, p1X, p1Y);
        BASS.paintIcon(this, page, p2X, p2Y);
        setBackground(myColorBlue);
    }// endofPaintComponent

	//DRAWS QUESTION BOX AND QUESTION TO SCREEN
	private void drawQuestion(Graphics g)
	{

		g.setColor(Color.black);
		
		int[] QUESTION_LOCATION = {
				370, 130
		};
		
		int[][] ANSWER_LOCATIONS = {
				{
						90, 192
				},
				{
						90, 312
				},
				{
						390, 192
				},
				{
						390, 312
				}
		};

		// After the last answer, questionCount equals QUESTIONS, and questions[questionCount] would be
		// out of bounds.
		if(questionCount<QUESTIONS)
		{
			g.drawString("Question #" + (questionCount + 1) + ":", 40, 130);
			questions[questionCount].paintQuestionAt(g, QUESTION_LOCATION, ANSWER_LOCATIONS);
		}

	}// ENDMETHODDRAWQUESTION

	// DRAWS ALL THE BOXES FOR CHOICES & QUESTION
	private void drawChoices(Graphics g)
	{

		// DRAW ANSWER LETTER BOXES BLACK
		g.setColor(Color.black);
		g.fillRect(40, 150, 50, 50);
		g.fillRect(40, 270, 50, 50);
		g.fillRect(340, 150, 50, 50);
		g.fillRect(340, 270, 50, 50);
		// DRAW 4 BOXES FOR CHOICES A B C D
		g.setColor(Color.red);
		g.fillRect(90, 150, 180, 50);
		g.fillRect(90, 270, 180, 50);
		g.fillRect(390, 150, 180, 50);
		g.fillRect(390, 270, 180, 50);
		// DRAW MAIN BOX FOR QUESTION
		g.fillRect(40, 85, 530, 55);
		// TEXT FOR CHOICES
		g.setColor(Color.white);
		g.drawString("A:", 41, 192);
		g.drawString("B:", 41, 312);
		g.drawString("C:", 341, 192);
		g.drawString("D:", 341, 312);

	}// END of drawChoices

	// DRAWS THE TRACK
	private void drawTheTrack(Graphics g)
	{
		//DRAW TRACK BACKGROUND
		g.setColor(new Color(0,0,51));
		g.fillRect(0, 350,630, 170);
		//DRAW BOXES
		g.setColor(Color.red);
		for (int i = 0; i < 10; i++)
		{
			// Ten lanes of 56 px span x 0..560. The finish icon sits just past them at 561.
			g.drawRect(i * 56, 375, 56, 100);
		}

		// DRAW FINISH LINE
		FINISH.paintIcon(this, g, 561, 375);

	}// end of Draw Track Big BOX

	// IF TURN IS TRUE, IT WILL NOT BE AFTER THIS METHOD
	private void turnChange()
	{

		if(playerTurn)
		{
			playerTurn = false;
		}
		else
		{
			playerTurn = true;
		}

	}// END of turnChange

	//CHECKS FOR WINS/LOSS
	private void winLossCheck()
	{
		// Answering all 100 questions without anyone reaching 560 ends the game.
		if(questionCount == QUESTIONS)
		{
			atFinishLine = true;
			JOptionPane.showMessageDialog(null, "You Lose Mother Fucker!");
			System.exit(0);
		}
		
		// In two-player mode, playerTurn is true only after player two has moved. Both players
		// therefore get the same number of moves before a win is checked, which is how a tie can
		// happen. In one-player mode, computerTurn always resets it to true, so the check runs
		// after every click.
		if(playerTurn)
		{
			// 560 is ten forward steps from x 0 (10 * 56).
			if (p1X >= 560 && p2X >= 560)
			{
				atFinishLine = true;
				JOptionPane.showMessageDialog(null, "It is a Tie!");
				System.exit(0);
			}
			if (p1X >= 560)
			{
				atFinishLine = true;
				JOptionPane.showMessageDialog(null, "You Win " + p1.getName() + "!");
				System.exit(0);
			}
			if (p2X >= 560)
			{
				atFinishLine = true;
				JOptionPane.showMessageDialog(null, "You Win " + p2.getName() + "!");
				System.exit(0);
			}
		}
	}
	
	
	//MOVES PLAYER AHEAD IF THEY ANSWER CORRECTLY
	private void correctMove()
	{
		if(playerTurn)
		{
			p1X += 56;
		}
		else
		{
			p2X += 56;
		}
	} // end of correctMove
	
	//MOVES PLAYER BACK IF THEY ANSWER INCORRECTLY
	private void incorrectMove()
	{
		if(playerTurn)
		{
			// Positions are multiples of 56 starting at 0, so > 20 means at least one step ahead.
			// A wrong answer at 56 goes back to 0, and a wrong answer at 0 stays at 0.
			if(p1X > 20)
			{
				p1X -= 56;
			}
		}
		else
		{
			if(p2X > 20)
			{
				p2X -= 56;
			}
		}

	}// end of incorrectMove

	// ANSWERS THE CURRENT QUESTION, MOVES THE PLAYER AND GOES TO THE NEXT QUESTION
	private void takeTurn(char letter)
	{
		// questionCount advances on right and wrong answers alike, so each click uses up one
		// question.
		if(questions[questionCount].inputAnswer(letter))
		{
			correctMove();
			sound.playSound(9);
			questionCount++;
		}
		else
		{
			incorrectMove();
			sound.playSound(10);
			questionCount++;
		}
	}
	
	// TAKES CARE OF COMPUTER TURN
	private void computerTurn()
	{
		// The computer never answers a question. It moves one step every turn and hands the turn
		// straight back to player one.
		if(isComputer)
		{
			p2X += 56;
			playerTurn = true;
		}
	}

	// LISTENS FOR CLICKS ON ANSWERS
	private class MousePadListener implements MouseListener
	{
		// Does nothing
		public void actionPerformed(ActionEvent event)
		{

		}

		// Does nothing
		public void mouseEntered(MouseEvent event)
		{
		}

		// Does nothing
		public void mouseExited(MouseEvent event)
		{
		}

		// Does nothing
		public void mousePressed(MouseEvent event)
		{
		}

		public void mouseClicked(MouseEvent event)
		{
			int x = event.getX();
			int y = event.getY();

			// Only the black letter box counts as a hit, not the red answer area.
			if(x >= 40 && x <= 90 && y >= 150 && y <= 200)
			{
				// takeTurn must run before turnChange, because correctMove and incorrectMove pick
				// the player from the current playerTurn.
				takeTurn('a');
				turnChange();
				computerTurn();
				repaint();
				winLossCheck();
			}

			if(x >= 40 && x <= 90 && y >= 270 && y <= 320)
			{
				takeTurn('b');
				turnChange();
				computerTurn();
				repaint();
				winLossCheck();
			}

			if(x >= 340 && x <= 390 && y >= 150 && y <= 200)
			{
				takeTurn('c');
				turnChange();
				computerTurn();
				repaint();
				winLossCheck();
			}

			if(x >= 340 && x <= 390 && y >= 270 && y <= 320)
			{
				takeTurn('d');
				turnChange();
				computerTurn();
				repaint();
				winLossCheck();
			}

		}// End of mouseClicked

		public void mouseReleased(MouseEvent event)
		{
		}
	}// end of PadListener class

	

}// end of main class
