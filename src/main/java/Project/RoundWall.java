/*
 * Builds a fixed circle of radius 250 centered at (260, 260), with no accessors.
 */
package Project;

import zalvaLix.Point;

public class RoundWall {
    
    private final Point center;
    private final int radius;

    public RoundWall(){
    
        radius = 250;
        
        center = new Point(260, 260);
    }
    
}
