/*
 * A mutable 2D point with float coordinates, plus helpers for polar moves, distance and the
 * direction between points. move changes this point in place, while getMovedPoint leaves it
 * unchanged and returns a new one. Both take degrees with 0 pointing up the screen.
 */
package zalvaLix;

public class Point{
    
    private float x;
    private float y;
    
    public Point(float aX, float aY){
        x = aX;
        y = aY;
    }
    
    public float getX(){
        return x;
    }
    
    public float getY(){
        return y;
    }
    
    public void setX(int aX){
        x = aX;
    }
    
    public void setY(int aY){
        y = aY;
    }
    
    public boolean equals(Point aPoint){
        return (x == aPoint.x && y == aPoint.y);
    }
    
    /**
     * Subtracting 90 converts the heading to the math convention. Angle 0 gives cos(-90°)=0 and
     * sin(-90°)=-1, a step toward smaller y, which is up in Swing; angle 90 steps toward larger x.
     */
    public void move(float r, float angle){ 
        angle -= 90;
        x += r * (float)Math.cos((angle * Math.PI)/180);
        y += r * (float)Math.sin((angle * Math.PI)/180);
    } 
     
    public Point getMovedPoint(float r, float angle){
        angle -= 90;
        float a = x + r * (float)Math.cos((angle * Math.PI)/180);
        float b = y + r * (float)Math.sin((angle * Math.PI)/180);
        
        return new Point(a, b);
    }
    
    public float distanceFrom(Point point){
        return (float)Math.sqrt((point.getX() - x) * (point.getX() - x) + (point.getY() - y) * (point.getY() - y));
    }
    
    public String toString(){
        return "(" + x + "," + y + ")";
    }
    
    /**
     * Returns degrees measured from the +x axis, unlike move. A point directly right gives 0 and
     * one left gives 180. Directly below gives 90, because atan of -Infinity is -90 and is
     * remapped. Directly above gives 270, and identical points return 360.
     */
    public float angleFormula(Point point){
        
        float a = (float)((Math.atan((y - point.getY()) / (x - point.getX())) * 180) / Math.PI);
    
        float result;
        if (x == point.getX() && y == point.getY())
            return 360; 
        else if(point.getY() < y){
        
          if (point.getX() > x)
            result = a;
          else
            result = 180 + a;
        }
        else if(point.getX() < x)
            result = 180 + a;
        else
            result = a;
        
        if (result == 360)
          result = 0;
        
        if (result == 450)
          result = 270;
        
        if (result == -90)
          result = 90;
        return result;
    }
    
}
