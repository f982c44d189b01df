/*
 * Builds and shows the game window from main: a menu bar with File (Help, Controls) and About
 * (Credits) menus, where each item opens a message dialog of fixed text, and a fixed-size frame
 * whose content is a RacePanel. The three listeners only show dialogs and share no state with the
 * panel or each other.
 */
package Final;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class MathRace
{
	public static void main(String[] args)
	{
		// Menus go onto the bar now and their items are added further down; Swing accepts items at
		// any point before the frame is shown, so this split order is harmless.
		JMenuBar menuBar = new JMenuBar();
		JMenu fileMenu = new JMenu("File");
		JMenu aboutMenu = new JMenu("About");
		
		menuBar.add(fileMenu);
		menuBar.add(aboutMenu);
		
		JMenuItem helpItem = new JMenuItem("Help");
		JMenuItem controlsItem = new JMenuItem("Controls");
		JMenuItem creditsItem = new JMenuItem("Credits");
		
		helpItem.addActionListener(new ActionListener(){
		
			public void actionPerformed(ActionEvent event)
			{
				// A null parent makes JOptionPane use a default frame, so the dialog is not tied
				// to the game window.
				JOptionPane.showMessageDialog(null, "Welcome to the Math Race!\n\nMath Race is a game that helps elementary students improve their calculating with the four \nbasic mathematic operations while being enjoyable at the same time. The player must try to \nmake their icon get to the finish within ten questions meaning he or she needs to get \nevery question right. The game ends when their icon reaches the finish.\n\nIf the student wants to play the game with someone else and have a little friendly competition,\n"
					+" then there is an option for two players. \nA teacher can also use this game in the class to add a little fun to learning process.");
			}
		});

		controlsItem.addActionListener(new ActionListener(){
		
			public void actionPerformed(ActionEvent event)
			{
				JOptionPane.showMessageDialog(null, "Controls! \n\nTo select an answer, move the mouse cursor over the letter\nthat\'s next to the answer that you wish to select. Click that\nletter to choose the answer. If the answer is correct, your\ncharacter will move forward. If the answer is incorrect, your\ncharacter will move backwards. \n\nDuring a two player game, both players will use the mouse for\ncontrols. Player one will move first, then player two, and so on. \nIn the event that both players reach the end at the same time, \nthe game is considered a tie.");
			}
		});

		creditsItem.addActionListener(new ActionListener(){
		
			public void actionPerformed(ActionEvent event)
			{
				JOptionPane.showMessageDialog(null, "Credits: \n"+
													"    Alex Carver - Programming \n"+
													"    Sam Whitlock - Programming \n"+
													"    Jordan Pike - Programming \n"+
													"    Chris Benton - Sexual Harassment \n"+
													"    Mia - Concept\n"+
													"    Keira Knightley - Moral Support\n"+
												"\nSpecial Thanks: \n"+
													"    Computer Science 170\n"+
													"    Capcom\n"+
												"\nMath Race is legal property of Example Academy\n"+
												"...Except for the MegaMan Stuff...\n"+
												"That belongs to Capcom. Seriously.\n"+
												"All Rights Reserved");
			}
		});

		fileMenu.add(helpItem);
		fileMenu.add(controlsItem);
		aboutMenu.add(creditsItem);
	
		JFrame frame = new JFrame( "OMFG MATH RACE!!!" );
		frame.setJMenuBar(menuBar);
        // EXIT_ON_CLOSE ends the whole JVM when the window closes, rather than just hiding it.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		RacePanel panel = new RacePanel();
		frame.getContentPane().add(panel);
			frame.setResizable(false);
        // pack must run after the menu bar and panel are attached, because it sizes the frame to
        // their preferred sizes; with resizing off, that size stays fixed.
        frame.pack();
        // Made visible last so the window first appears at its packed size.
        frame.setVisible( true );
	}
	
}
