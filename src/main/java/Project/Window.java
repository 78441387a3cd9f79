/*
 * Builds the simulation frame: four walls forming the square from (50, 50) to (650, 650), a black
 * panel that paints every bug and wall, and a Swing Timer that drives everything. Each tick asks
 * for a repaint, counts wait down to release four more waves of bugs, and then calls run on every
 * bug. Bugs read the walls back through getWalls. The constructor spawns the first wave before the
 * timer starts.
 */
package Project;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.LinkedList;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

import zalvaLix.Point;

public class Window extends JFrame {

    private final Canvas canvas;
    private final Timer clock;
    
    private final LinkedList <Bug> bugs;
    private final LinkedList <Wall> walls;
    
    public Window(){
        
        canvas = new Canvas();
        // The 1 ms delay asks for ticks as fast as the timer can deliver them. Each tick still has
        // to finish repaint handling and every bug's run.
        clock = new Timer(1, new TimerListener());
        bugs = new LinkedList <Bug> ();
        walls = new LinkedList <Wall> ();

        // The four walls run clockwise around the square. Bugs spawn at its center (350, 350), 300
        // units from each wall.
        walls.add(new Wall(new Point(50, 50), new Point(650, 50)));
        walls.add(new Wall(new Point(650, 50), new Point(650, 650)));
        walls.add(new Wall(new Point(650, 650), new Point(50, 650)));
        walls.add(new Wall(new Point(50, 650), new Point(50, 50)));
        
        // Field initializers run before this body, so nextColor is already 1 and the first wave
        // gets colors 1 and 2.
        spawnBugs();
        
        add(canvas);
        
        clock.start();
        
        addKeyListener(new KeyActivated());
    }
    
    /**
     * Color number for the next wave's first half. Each wave uses two numbers, so the five waves
     * use 1 through 10.
     */
    private int nextColor = 1;
    
    private void spawnBugs(){
    
        // i steps by 1.5 degrees, giving 240 headings. Two bugs per heading make 480 bugs per
        // wave, and five waves make 2400.
        for (float i = 0; i < 360; i += 1.5){
        
            // Both bugs of a pair share the same start and heading and differ only in color. They
            // move together until their first wall hit turns them by different amounts.
            bugs.add(new Bug(350, 350, i, nextColor, this));
            bugs.add(new Bug(350, 350, i, nextColor + 1, this));
        }
        // Advancing by 2 keeps the next wave's colors distinct from this wave's pair.
        nextColor += 2;
    }
    
    public LinkedList <Wall> getWalls(){
        return walls;
    }
    
    public LinkedList <Bug> getBugs() {
        return bugs;
    }

    public static void main(String[] args) {
        Window window = new Window();

        window.setTitle("Bugs");
        window.setSize(728, 749);
        window.setLocationRelativeTo(null);
        window.setResizable(false);
        window.setDefaultCloseOperation(EXIT_ON_CLOSE);
        window.setVisible(true);
    }
    
    private class MouseActivated implements MouseListener{
        
        @Override
        public void mouseClicked(MouseEvent me) {
        
        }

        @Override
        public void mousePressed(MouseEvent me) {
        
        }

        @Override
        public void mouseReleased(MouseEvent me) {
        
        }

        @Override
        public void mouseEntered(MouseEvent me) {
        
        }

        @Override
        public void mouseExited(MouseEvent me) {
        
        }
    
    }
    private class KeyActivated implements KeyListener{//Here, we have a class that adds actions to keyinputs

        @Override
        public void keyPressed(KeyEvent key) {
            
        }

        @Override
        public void keyTyped(KeyEvent key) {
            
        }

        @Override
        public void keyReleased(KeyEvent key) {
            
        }
    }
    
    private class Canvas extends JPanel{//This is the Canvas class I use to paint everything on.
        
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);

            setBackground(Color.black);

            // Bugs are drawn first, so walls appear over any bug sitting on them.
            for (int i = 0; i < bugs.size(); i++){
                bugs.get(i).draw(g);
            }
            
            for (int i = 0; i < walls.size(); i++){
                walls.get(i).draw(g);
            }
            
            g.dispose();
        }
    }
    
    /**
     * Tick countdown from 45 that stops at 0. Waves spawn as it passes 40, 35, 30 and 25, which is
     * on ticks 5, 10, 15 and 20.
     */
    private int wait = 45;
    
    private class TimerListener implements ActionListener{//Repaints, spawns extra waves during the countdown and moves every bug

        @Override
        public void actionPerformed(ActionEvent e) {
            canvas.repaint();
            
            // Decrementing before the checks means each value from 44 down to 0 is seen once, so
            // each wave spawns exactly once.
            if (wait > 0)
                wait--;
            
            if (wait == 40)
                spawnBugs();
            
            if (wait == 35)
                spawnBugs();
            
            if (wait == 30)
                spawnBugs();
            
            if (wait == 25)
                spawnBugs();
            
            // A wave spawned earlier in this same tick takes its first step here too.
            for (int i = 0; i < bugs.size(); i++){

                bugs.get(i).run();
            }
        }
    }
}
