/*
 * A straight wall segment that Window draws in white and that each Bug tests itself against every
 * tick. testTouch builds a small diamond around the bug and runs segmentsIntersect on each of its
 * edges.
 */
package Project;

import java.awt.Color;
import java.awt.Graphics;

import zalvaLix.Point;

public class Wall {
    
    public final Point point1;
    public final Point point2;

    public Wall(Point aPoint1, Point aPoint2){
        
        point1 = aPoint1;
        point2 = aPoint2;
    }
    
    /**
     * Solves A1 + t·(A2−A1) = B1 + s·(B2−B1), and a hit needs both s and t within 0..1 with
     * endpoints included. A zero cross product means the segments are parallel, collinear or of
     * zero length, and these report no hit.
     */
    private boolean segmentsIntersect(Point A1, Point A2, Point B1, Point B2){
    
        float x1 = A2.getX() - A1.getX();
        float y1 = A2.getY() - A1.getY();
  
        float x2 = B2.getX() - B1.getX();
        float y2 = B2.getY() - B1.getY();
  
        if (x2 * y1 - y2 * x1 == 0)
            return false;
  
        float s = (x1 * (B1.getY() - A1.getY()) + y1 * (A1.getX() - B1.getX())) / (x2 * y1 - y2 * x1);
        float t = (x2 * (A1.getY() - B1.getY()) + y2 * (B1.getX() - A1.getX())) / (y2 * x1 - x2 * y1);
  
        if (s >= 0 && s <= 1 && t >= 0 && t <= 1)
            return true;
  
        return false;
    }
    
    public boolean testTouch(Bug bug){//checks the wall against the four edges of a small diamond around the bug
        // The diamond's corners lie 4 units from the bug at headings 0, 90, 180 and 270, that is
        // up, right, down and left. A wall lying wholly inside the diamond crosses no edge and
        // isn't reported.
        if (segmentsIntersect(point1, point2, bug.getLocation().getMovedPoint(4f, 0f), bug.getLocation().getMovedPoint(4f, 90f)))
                return true;

        else
            if (segmentsIntersect(point1, point2, bug.getLocation().getMovedPoint(4f, 90f), bug.getLocation().getMovedPoint(4f, 180f)))
                return true;

        else
            if (segmentsIntersect(point1, point2, bug.getLocation().getMovedPoint(4f, 180f), bug.getLocation().getMovedPoint(4f, 270f)))
                return true;

        else
            if (segmentsIntersect(point1, point2, bug.getLocation().getMovedPoint(4f, 270f), bug.getLocation().getMovedPoint(4f, 0f)))
                return true;
        
        else
            
        return false;
    }
    
    public void draw(Graphics g){
        g.setColor(Color.white);
        g.drawLine((int)point1.getX(), (int)point1.getY(), (int)point2.getX(), (int)point2.getY());
    }
}
