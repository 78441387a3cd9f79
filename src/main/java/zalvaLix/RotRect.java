/*
 * Models a rectangle centred on a point and rotated by an angle, with its corners numbered 1 to 4
 * around the outline. getPoint derives each corner from the centre using Point.getMovedPoint, and
 * draw and testTouch work only through those corners. testTouch finds the closest pair of corners
 * between two rectangles and checks the edges meeting there for crossings.
 */
package zalvaLix;

import java.awt.Color;
import java.awt.Graphics;

public class RotRect {
    
    /**
     * Centre of the rectangle. angle uses Point.move's convention, with length measured along it
     * and width across it.
     */
    Point location;

    float angle;
    int length;
    int width;
    
    /**
     * White is only the field default; the constructor always replaces it with aColor.
     */
    Color color = Color.white;
   
    public RotRect(Point aLocation, Color aColor, float anAngle, int aLength,int aWidth){
        
        location = aLocation;
        angle = anAngle;
        length = aLength;
        width = aWidth;
        color = aColor;
    }
    
    /**
     * Corners 1 and 2 lie length/2 ahead of the centre and 4 and 3 lie the same distance behind.
     * Corners 1 and 4 sit on the angle+90 side, so 1-2-3-4 walks the outline. Halving is integer
     * division: length 5 gives 2 and -length/2 gives -2, so odd sizes come out one unit short.
     * Numbers outside 1 to 4 return null.
     */
    public Point getPoint(int corner){
        switch(corner){
            
            case 1: return location.getMovedPoint(length / 2, angle).getMovedPoint(width / 2, angle + 90);
                    
            case 2: return location.getMovedPoint(length / 2, angle).getMovedPoint(width / 2, angle - 90);
                     
            case 3: return location.getMovedPoint(-length / 2, angle).getMovedPoint(width / 2, angle - 90);

            case 4: return location.getMovedPoint(-length / 2, angle).getMovedPoint(width / 2, angle + 90);
        }
        
        return null;
    }
    
    public int getWidth(){
        return width;
    }
    
    public int getLength(){
        return length;
    }
    
    /**
     * Uses the same parametric test as Wall.segmentsIntersect. Parallel or zero-length segments
     * never count as crossing, while touching at endpoints does.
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
    
    public boolean testTouch(RotRect object){//brute force algorithm to determine the shortest length between corners, and since the corners are ordered,
                                            //we know what sides to check
        float shortestDistance = 10000;
        int a = 0;
        int b = 0;
        
        // Tries all 16 corner pairs. The strict < keeps the first pair on ties, so a and b are the
        // earliest closest pair in i-then-j order.
        for (int i = 1; i <= 4; i++)
            for (int j = 1; j <= 4; j++)
                if (distanceFormula(object.getPoint(i), getPoint(j)) < shortestDistance){
                
                    shortestDistance = distanceFormula(object.getPoint(i), getPoint(j));
                    
                    a = i;
                    b = j;
                }
       
        int aLeft = 0;
        int bLeft = 0;
        int aRight = 0;
        int bRight = 0;
        
        // Neighbours wrap around the four corners: for a = 1 the left is 4 and the right is 2, and
        // for a = 4 they are 3 and 1.
        if (a - 1 == 0)
            aLeft = 4;
        else
            aLeft = a - 1;
        
        if (b - 1 == 0)
            bLeft = 4;
        else
            bLeft = b - 1;
        
        if (a + 1 == 5)
            aRight = 1;
        else
            aRight = a + 1;
        
        if (b + 1 == 5)
            bRight = 1;
        else
            bRight = b + 1;

        // Tests each of object's two edges meeting at corner a against each of this rectangle's
        // two edges meeting at b, four pairs in all. The first crossing found returns true.
        if (segmentsIntersect(object.getPoint(aLeft), object.getPoint(a), getPoint(bRight), getPoint(b)))
            return true;
        
        else
            if (segmentsIntersect(object.getPoint(aLeft), object.getPoint(a), getPoint(bLeft), getPoint(b)))
                return true;
        
        else 
            if (segmentsIntersect(object.getPoint(aRight), object.getPoint(a), getPoint(bRight), getPoint(b)))
                return true;
        
        else 
            if (segmentsIntersect(object.getPoint(aRight), object.getPoint(a), getPoint(bLeft), getPoint(b)))
                return true;
        
        else
            return false;
    }
    
    /**
     * Euclidean distance, giving the same result as Point.distanceFrom.
     */
    private float distanceFormula(Point p1, Point p2){//distance formula!
    
        return (float)Math.sqrt((p1.getX() - p2.getX()) * (p1.getX() - p2.getX()) + (p1.getY() - p2.getY()) * (p1.getY() - p2.getY()));
    }
    
    /**
     * Traces edges 1-2, 2-3, 3-4 and 4-1 in the rectangle's color, truncating corners to ints.
     * Each getPoint call rebuilds its corner, so one draw makes 16 getPoint calls.
     */
    public void draw(Graphics g){
     
        g.setColor(color);
        
        g.drawLine((int)getPoint(1).getX(), (int)getPoint(1).getY(), (int)getPoint(2).getX(), (int)getPoint(2).getY());
        g.drawLine((int)getPoint(2).getX(), (int)getPoint(2).getY(), (int)getPoint(3).getX(), (int)getPoint(3).getY());
        g.drawLine((int)getPoint(3).getX(), (int)getPoint(3).getY(), (int)getPoint(4).getX(), (int)getPoint(4).getY());
        g.drawLine((int)getPoint(4).getX(), (int)getPoint(4).getY(), (int)getPoint(1).getX(), (int)getPoint(1).getY());
    }
}
