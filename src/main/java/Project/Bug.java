/*
 * A bug is a point that moves along a slowly turning heading and bounces off walls with a turn
 * chosen by its color number. Window's timer calls run once per tick and the canvas calls draw.
 * run reads the wall list from the owning Window on every call, so any wall added there is tested
 * on the next tick.
 */
package Project;

import java.awt.Color;
import java.awt.Graphics;

import zalvaLix.Point;

public class Bug {

    /**
     * Point is mutable and run moves this same object in place; getLocation hands out that object,
     * so Wall.testTouch sees the current position.
     */
    private Point location;
    /**
     * Heading in degrees, using Point.move's convention where 0 points up the screen and 90 points
     * right. It is only ever added to or subtracted from, so it is never wrapped into 0..360.
     */
    private float direction;
    private final Window window;
    
    /**
     * Values 1 to 10 pick a turn in run and a color in draw; any other value takes run's default
     * turn.
     */
    private int color;
    
    public Bug(int x, int y, float direction, int color, Window window){
        location = new Point(x, y);
        this.direction = direction;
        this.color = color;
        this.window = window;
    }
    
    public Point getLocation(){
        return location;
    }
    
    public void run(){
        // Adding 0.1 degrees per tick makes each bug circle. A full turn takes 3600 ticks, or 3600
        // × 1.7 = 6120 units of path, which is a radius of about 974 units.
        direction += .1;
        
        location.move(1.7f, direction);
        
        for (int i = 0; i < window.getWalls().size(); i++){
        
            if (window.getWalls().get(i).testTouch(this)){
                
                // On contact the heading turns by roughly 180 degrees, reversing the bug, and the
                // extra 0 to 10 degrees differs by color. For example, color 4 subtracts 183, so
                // heading 90 becomes -93, which points left and slightly down.
                switch (color){
                
                    case 1:
                        direction += 180f;
                        break;
                    case 2:
                        direction -= 181f;
                        break;
                    case 3:
                        direction += 182f;
                        break;
                    case 4:
                        direction -= 183f;
                        break;
                    case 5:
                        direction += 184f;
                        break;
                    case 6:
                        direction -= 185f;
                        break;
                    case 7:
                        direction += 186f;
                        break;
                    case 8:
                        direction -= 187f;
                        break;
                    case 9:
                        direction += 188f;
                        break;
                    case 10:
                        direction -= 189f;
                        break;
                    default:
                        direction += 190f;
                        break;
                
                }
                
                // This 1-unit step on the new heading moves the bug away from the wall. The check
                // runs once per wall, so touching two walls in one tick turns the bug twice.
                location.move(1f, direction);
            }
        }
        
    }
    
    public void draw(Graphics g){
        
        // Colors above 10 have no case, so they keep whatever color the Graphics last held.
        switch (color){
                
            case 1:
                g.setColor(new Color(5, 0, 100));
                break;
            case 2:
                g.setColor(new Color(0, 200, 150));
                break;
            case 3:
                g.setColor(new Color(0, 100, 255));
                break;
            case 4:
                g.setColor(new Color(0, 0, 200));
                break;
            case 5:
                g.setColor(new Color(10, 255, 5));
                break;
            case 6:
                g.setColor(new Color(40, 255, 0));
                break;
            case 7:
                g.setColor(new Color(0, 0, 255));
                break;
            case 8:
                g.setColor(new Color(0, 255, 255));
                break;
            case 9:
                g.setColor(new Color(10, 200, 0));
                break;
            case 10:
                g.setColor(new Color(20, 0, 250));
                break;

        }
        
        // The 2x2 oval's box starts one unit up and left of the truncated position, so the dot
        // sits over the bug's point.
        g.drawOval((int)location.getX() - 1, (int)location.getY() - 1, 2, 2);
    }
    
}
